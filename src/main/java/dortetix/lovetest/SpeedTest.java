/*
 * Collects two names, checks them and hands them to the result screen, playing a click sound when
 * audio is enabled. onCreate loads a banner ad, wires both text fields so the keyboard's send
 * action is consumed, and builds one warning toast from a custom layout. goToResult relies on
 * those fields and that toast, so it only works after onCreate has run. Valid names travel to
 * SpeedTestResult through its static name1 and name2 fields, which are set before the result
 * activity starts so its onCreate can read them. The one MediaPlayer field is replaced on each
 * click and released in onDestroy.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SpeedTest extends Activity {

    public AdView adView;
    public EditText nameInput1;
    public EditText nameInput2;
    public LayoutInflater inflater;
    public Toast toast;
    public MediaPlayer mediaPlayer;

    public void goToResult(View v){
        String nomeCheck = nameInput1.getText().toString().trim();
        String cognomeCheck = nameInput2.getText().toString().trim();
        // Both trimmed entries need at least two characters; an empty or single-character entry,
        // such as " A" which trims to "A", shows the warning toast instead of opening the result
        // screen.
        if (nomeCheck.isEmpty() || cognomeCheck.isEmpty() || nomeCheck.length() == 1 || cognomeCheck.length() == 1) {
            toast.show();
        } else {
            // The names are stored before startActivity because the result screen reads these
            // static fields in its own onCreate.
            SpeedTestResult.name1 = nomeCheck;
            SpeedTestResult.name2 = cognomeCheck;
        // The result activity is found through an action string rather than a class, so it only
        // opens if the manifest declares that action.
        Intent intenPiuMeno = new Intent("android.intent.action.SpeedTestResult");
            startActivity(intenPiuMeno);
    }


        // The click plays after either branch, so it also sounds on a rejected entry. Any
        // exception during lookup or playback is swallowed, which leaves the click silent.
        try {
            if (MainActivity.isAudioOn()) {
                String clickSound = "click";
                // getIdentifier returns 0 when no raw resource has that name, and the next check
                // then skips playback.
                int resourceIda = getApplicationContext().getResources().getIdentifier(clickSound,
                        "raw", getApplicationContext().getPackageName());
                if (resourceIda != 0) {
                    // Releasing the previous player first keeps at most one player alive, so
                    // onDestroy only needs to free the last one.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();

                        mediaPlayer = null;
                    }
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), resourceIda);
                    mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }

            }

        }catch (Exception e){}


}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speedtest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        nameInput1 = (EditText)findViewById(R.id.nome1);
        // Only the send action is consumed; returning false for any other action lets the field
        // keep its default handling.
        nameInput1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    printGreeting();
                    handled = true;
                }
                return handled;

            }
        });

        // Create the toast to inform the user
        inflater = getLayoutInflater();
        // The toast is built once here and reused by goToResult, which only calls show on it.
        View layout = inflater.inflate(R.layout.toast_warning,
                (ViewGroup)findViewById(R.id.toast_layout_root));
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        nameInput2 = (EditText)findViewById(R.id.nome2);
        nameInput2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    printGreeting();
                    handled = true;
                }
                return handled;

            }
        });


    }

    public void printGreeting() {
        System.out.println("ciao");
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
