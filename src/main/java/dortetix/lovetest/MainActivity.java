/*
 * Start screen of the app: it restores the shared sound setting, loads a banner ad, may show a
 * rating prompt, animates a heart and launches the other screens. The static audioOn flag is read
 * from stored preferences in onCreate, changed by audio and saved by saveAudioSetting. Every other
 * screen reads it through isAudioOn, so all sound playback follows this one value. The rating
 * prompt keeps its own launch counter and first-launch time in a separate preference file. It
 * appears only once enough launches and time have passed.
 */
package dortetix.lovetest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.namegen.DismissListener;
import app.namegen.DontShowAgainListener;
import app.namegen.MarketLinkListener;
import app.namegen.ReviewFlowListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    public ImageButton audioButton;
    /**
     * Static, so it lives for the whole process and is shared with other activities. It starts
     * true and is only forced off by a stored 0.
     */
    public static Boolean audioOn = true;
    /**
     * Player for the latest sound, released before the next one and in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    public AdView adView;

    /**
     * Flips the shared flag, saves it as 1 or 0 and updates the icon. The click sound plays only
     * when sound was just turned on, since playSound checks the flag.
     */
    public void audio(View v) {
    //substitute image
    audioOn = !audioOn;
        if (audioOn) {
            saveAudioSetting(1);
        }else{

            saveAudioSetting(0);
        }
        if(audioOn){
            audioButton.setImageResource(R.drawable.speaker);
            playSound("click");
        }else {
            audioButton.setImageResource(R.drawable.speaker2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializes the ads SDK with a ReviewFlowListener as completion callback; a second
        // initialize call with an empty callback follows.
        MobileAds.initialize(this, new ReviewFlowListener(this));

        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        };
        MobileAds.initialize(this, listener);

        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // Requests a banner ad with a default request into the layout's ad view.
        adView.loadAd(adRequest);

        audioButton = findViewById(R.id.audio);
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("bottle_truthordare", Context.MODE_PRIVATE);
        int defaultValue = 1;
        // A missing key reads as 1 (on). A stored 0 turns sound off; any other value leaves the
        // static flag as it already is in this process.
        int value = sharedPref.getInt("audiopreferencestored", defaultValue);
        if (value == 0) {
            audioOn = false;
        }
        if(audioOn) {
            audioButton.setImageResource(R.drawable.speaker);
        }else{
            audioButton.setImageResource(R.drawable.speaker2);
        }

        SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once "dontshowagain" is true, later launches do no counting and show no prompt.
        if (!prefs.getBoolean("dontshowagain", false)) {

            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // 0 means no first-launch time is stored yet, so the current time is recorded once and
            // kept on later launches.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= 2) {
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (1 * 24 * 60 * 60 * 1000)) { // 1 or more days
                    // Builds the prompt in code: a message above three stacked buttons for rating,
                    // dismissing and never asking again.
                    Dialog dialog = new Dialog(this);
                    dialog.setTitle(getString(R.string.rate_dialog_title));

                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);

                    TextView tv = new TextView(this);
                    tv.setText(getString(R.string.rate_dialog_message));
                    tv.setTextSize(20);
                    tv.setPadding(30,30,30,30);
                    ll.addView(tv);

                    Button b1 = new Button(this);
                    b1.setText(getString(R.string.rate_dialog_ok));
                    b1.setPadding(60, 30, 60, 30);
                    MarketLinkListener listenerLink = new MarketLinkListener(this, dialog);
                    b1.setOnClickListener(listenerLink);
                    ll.addView(b1);

                    Button b2 = new Button(this);
                    b2.setPadding(60, 30, 60, 30);
                    b2.setText(getString(R.string.rate_dialog_cancel));
                    b2.setOnClickListener(new DismissListener(dialog));
                    ll.addView(b2);

                    Button b3 = new Button(this);
                    b3.setPadding(60, 30, 60, 30);
                    b3.setText(getString(R.string.rate_dialog_no));
                    // The same editor is handed to the listener so it can write to the "apprater"
                    // file after this method has committed.
                    b3.setOnClickListener(new DontShowAgainListener(editor, dialog));
                    ll.addView(b3);

                    dialog.setContentView(ll);
                    dialog.show();
                }
            }
            // Runs whether or not the prompt was shown, saving the counter and first-launch time
            // synchronously.
            editor.commit();
        }

        //animation
        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        a.setInterpolator(new LinearInterpolator());
        // The fade repeats without end at constant speed on the heart image.
        a.setRepeatCount(Animation.INFINITE);

        ImageView heart1 = findViewById(R.id.heart1);
        heart1.startAnimation(a);
    }

    @Override
    public void onPause() {
        // Refreshes the icon from the static flag before pausing.
        if(audioOn) {
            audioButton.setImageResource(R.drawable.speaker);
        }else{
            audioButton.setImageResource(R.drawable.speaker2);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the icon that matches the static flag on return to this screen.
        if(audioOn) {
            audioButton.setImageResource(R.drawable.speaker);
        }else{
            audioButton.setImageResource(R.drawable.speaker2);
        }
    }

    /** Save the audio ON or OFF setting */
    public final void saveAudioSetting(int value) {
        // Writes to the same file and key that onCreate reads, applying the change asynchronously.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("bottle_truthordare",  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("audiopreferencestored", value);
        editor.apply();
    }

    /**
     * Read by the other screens' playSound methods, so toggling here silences or enables sound
     * everywhere.
     */
    public static boolean isAudioOn() {
        return audioOn;
    }

    /** Called when the user taps the Accurate Test button */
    public void onClickToAccurateTest(View v) {
        // Starts the same action as onClickToSpeedTest; the system resolves the target screen from
        // the action string.
        Intent accuratetest = new Intent("android.intent.action.SpeedTest");
        startActivity(accuratetest);
        playSound("click");
    }

    /** Called when the user taps the Settings button */
    public void onClickToSettings(View v) {
        Intent settings = new Intent("android.intent.action.ImpostazioniGiocoLT");
        startActivity(settings);
        playSound("click");
    }

    /** Called when the user taps the Links button */
    public void onClickToLinks(View v) {
        Intent otherquizzes = new Intent("android.intent.action.LinksOtherAppsLT");
        startActivity(otherquizzes);
        playSound("click");
    }

    /** Called when the user taps the Speed Test button */
    public void onClickToSpeedTest(View v) {
        Intent speedTest = new Intent("android.intent.action.SpeedTest");
        startActivity(speedTest);
        playSound("click");
    }

    /** Called when the user taps the Slap Or Kiss button */
    public void onClickToSlapOrKiss(View v) {
        Intent sok = new Intent("android.intent.action.SlapOrKiss_activator");
        startActivity(sok);
        playSound("click");
    }

    /** Called when the user taps the Name Generator button */
    public void onClickToNameGenerator(View v) {
        Intent ng = new Intent("android.intent.action.NameGenerator_activator");
        startActivity(ng);
        playSound("click");
    }

    /**
     * Plays a raw resource named by the argument, skipped when missing (identifier 0) or when
     * sound is off. The previous player is released first, and any exception is ignored.
     */
    public void playSound(String soundNameString) {
        try {
            if(audioOn) {
                Context appContext =  getApplicationContext();
                int soundId = appContext.getResources().getIdentifier(soundNameString, "raw", appContext.getPackageName());
                if(soundId != 0) {
                    if(mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = MediaPlayer.create(appContext,soundId);
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    public void share(View v) {
        playSound("click");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text comes from the checkthisapp string resource.
        String completeMessage = getResources().getString(R.string.checkthisapp);
        sendIntent.putExtra(Intent.EXTRA_TEXT, completeMessage);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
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
