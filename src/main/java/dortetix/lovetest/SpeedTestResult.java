/*
 * Computes a percentage score from two names and the current date, then animates a ring and a
 * percentage text up to it while a heart image fades in a loop. onCreate reads the static names
 * set by the calling screen and stores the score in total. It then starts a background thread that
 * posts 100 ticks to mHandler, which advances current on the main thread until it meets total.
 * share builds a text message from the names and total, and backToMenu clears total before
 * returning to MainActivity. Clicks play a raw sound through one MediaPlayer that is replaced on
 * each play and released in onDestroy.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.util.Calendar;
import java.util.Date;

public class SpeedTestResult extends Activity {

    public RingProgressBar ringProgressBar;
    /**
     * Counts the steps shown so far; it rises by one per tick and stops at total.
     */
    public int current = 0;
    public TextView percentageText;
    /**
     * 圆形进度条
     */
    public Handler mHandler = new Handler() {
        // Each message 0 moves the ring and the percentage text forward one step, on the main
        // thread. Once current reaches total, further messages do nothing, so both stop at the score.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (current < total) {
                        current++;
                        ringProgressBar.setProgress(current);
                        percentageText.setText(current + " %");
                        ringProgressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                        });
                    }
                    break;
            }
        }
    };
    public MediaPlayer mediaPlayer;
    /**
     * Holds the target score. While it is 0 the handler never advances, and share sends the
     * message without names.
     */
    public int total = 0;
    /**
     * These are filled by the name-entry screen before this activity starts, so they are shared
     * through the class rather than through the intent.
     */
    public static String name1;
    public static String name2;
    /**
     * Acts as a one-shot override: when it is set, the next onCreate shows 100 and clears it.
     */
    public static boolean forceFullScore = false;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speedtestresult);
        total = 0;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Date data = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        // Calendar.MONTH counts from 0, so January adds 0 and December adds 11; the day of month
        // adds 1 to 31.
        int mese = cal.get(Calendar.MONTH);

        Date data1 = new Date();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(data1);
        int giorno = cal1.get(Calendar.DAY_OF_MONTH);

        //SOMMA IL CODICE SINGOLO DI OGNI LETTERA DEL NOME E COGNOME
        int valoreTotale;

        // Each character adds its char code. For example, "Al" and "Bo" give 65+108+66+111 = 350,
        // and on the 10th of March that becomes 350+2+10 = 362.
        try {
            int sommaTot = 0;
            for (int i = 0; i < name1.length(); i++) {
                sommaTot += (int) name1.charAt(i);
            }
            for (int y2 = 0; y2 < name2.length(); y2++) {
                sommaTot += (int) name2.charAt(y2);
            }
            valoreTotale = sommaTot + mese + giorno;
        } catch (NullPointerException npe) {
            // A restarted process loses the static names, so a missing name counts as empty.
            if (name1 == null) name1 = "";
            if (name2 == null) name2 = "";
            // This path sums only the name lengths, not the character codes, so it yields a much
            // smaller value than the normal path.
            int sommaTot = 0;
            sommaTot += name1.length();
            sommaTot += name2.length();
            valoreTotale = sommaTot + mese + giorno;
        }

        // Taking the example value of 362, 362*42 = 15204 and 15204 % 101 = 54. For a non-negative
        // product the remainder falls between 0 and 100.
        int percentuale = valoreTotale * 42 % 101;

        int lunghezzaNome1perDispari = name1.length();
        // When the two lengths plus the month and day divide by 2 or 3, a score under 50 is raised
        // by 50, so it lands between 50 and 99. In the example, 2+2+2+10 = 16 is even, but 54 is
        // already 50 or more, so it stays.
        if ((lunghezzaNome1perDispari + name2.length() + mese + giorno) % 2 == 0 || (lunghezzaNome1perDispari + name2.length() + mese + giorno) % 3 == 0) {
            if (percentuale < 50) {
                percentuale += 50;
            }
        }

        // The flag is checked after the computation so it overrides any derived score, and it is
        // cleared so it applies to one result only.
        if (forceFullScore) {
            forceFullScore = false;
            percentuale = 100;
        }

        // total must be set before the ticker thread starts, because the handler compares current
        // against it on every tick.
        total = percentuale;


        TextView spazionome1 = (TextView) findViewById(R.id.spazionome1);
        spazionome1.setText(name1.toUpperCase());

        TextView spazionome2 = (TextView) findViewById(R.id.spazionome2);
        spazionome2.setText(name2.toUpperCase());

        percentageText = (TextView) findViewById(R.id.percentage);

        ringProgressBar = (RingProgressBar) findViewById(R.id.progress_bar);
        // Advance the percentage text and the ring one step every 100 ms
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 100; i++) {
                    try {
                        Thread.sleep(100);
                        mHandler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);

//Turn on the iterpolator and set the animation
        myFadeInAnimation.setInterpolator(new LinearInterpolator());
        // Repeating without end keeps the heart fading for as long as the screen is shown.
        myFadeInAnimation.setRepeatCount(Animation.INFINITE);

        ImageView myImageView = (ImageView) findViewById(R.id.heart2);
//Apply the FadeIn animation to the ImageView
        myImageView.startAnimation(myFadeInAnimation);

    }

    /**
     * The click argument is used as a raw resource name; a name with no matching resource makes
     * getIdentifier return 0, and nothing plays. Any exception is swallowed, so a failed sound
     * never interrupts the button's action.
     */
    public void playSound(String click) {
        try {
            if (MainActivity.isAudioOn()) {
                String clickSound = click;
                int resourceIda = getApplicationContext().getResources().getIdentifier(clickSound,
                        "raw", getApplicationContext().getPackageName());
                if (resourceIda != 0) {
                    // Freeing the previous player before creating a new one keeps at most one
                    // player alive.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();

                        mediaPlayer = null;
                    }
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), resourceIda);
                    mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }

            }

        } catch (Exception e) {
        }
    }

    public void backToMenu(View v) {
        // Resetting total also stops any remaining ticks from moving the ring on this screen.
        total = 0;
        playSound("click");
        startActivity(new Intent(this, MainActivity.class));
    }

    public void condividi(View v) {
        playSound("click");
    }


    public void share(View v) {

        playSound("click");
        String msg;

        // total is 0 after backToMenu or for a zero score, and in that case the message leaves out
        // the names and percentage.
        if (total == 0) {
            msg = "Love Test\n https://play.google.com/store/apps/details?id=com.example.lovetest";
        } else {
            msg = "Love Test\n" + name1.toUpperCase() + " + " + name2.toUpperCase() + " = " + total + "%\n\nhttps://play.google.com/store/apps/details?id=com.example.lovetest";
        }
        // ACTION_SEND with the text/plain type lets the system offer any app that accepts shared
        // text.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /** Frees the last sound's player with the screen. */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
