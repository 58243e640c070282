/*
 * Settings screen that shows and flips the app-wide sound switch kept in the static
 * MainActivity.audioOn. onCreate finds the audio button and draws its icon from the current
 * switch. audio() flips the switch, stores it, redraws the icon and only then plays the click.
 * playSound looks up a raw resource by name and keeps one MediaPlayer per screen, which the next
 * sound and onDestroy release.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * Settings screen. Its switch flips the same audio setting as the main menu's.
 */
public class ImpostazioniGiocoLT extends Activity {
    /**
     * Last player this screen created; null until the first sound plays and again after onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public ImageButton audioButton;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_impostazioni_gioco_lt);
        // Must be assigned before showAudioSetting, which calls a method on it.
        audioButton = findViewById(R.id.audio);
        showAudioSetting();
    }

    /** Flips the switch and stores it as 1 or 0 in the file and key that MainActivity reads. */
    public void audio(View v) {
        // The switch is a static field, so this flip is seen at once by MainActivity and by every
        // other screen that reads it.
        MainActivity.audioOn = !MainActivity.audioOn;
        // apply() updates the in-memory preferences at once and writes the file in the background.
        // A menu started right after this still reads the new value.
        getApplicationContext().getSharedPreferences("bottle_truthordare", Context.MODE_PRIVATE).edit()
                .putInt("audiopreferencestored", MainActivity.audioOn ? 1 : 0).apply();
        // Redraws after the flip: speaker when on, speaker2 when off.
        showAudioSetting();
        playSound("click");
    }

    public void showAudioSetting() {
        audioButton.setImageResource(MainActivity.audioOn ? R.drawable.speaker : R.drawable.speaker2);
    }

    /** Called when the user taps the back button */
    public void onClickToMenu(View v) {
        // Starts a new MainActivity instead of finishing this one, so this screen stays in the
        // back stack.
        playSound("click");
        Intent menu = new Intent(this, MainActivity.class);
        startActivity(menu);
    }

    /**
     * Follows the global audio switch. One player is held per activity and released before each
     * new sound, and failures are ignored.
     */
    public void playSound(String soundNameString) {
        try {
            if(MainActivity.isAudioOn()) {
                Context appContext =  getApplicationContext();
                // getIdentifier gives 0 when no raw resource has this name, and the check below
                // then plays nothing.
                int soundId = appContext.getResources().getIdentifier(soundNameString, "raw", appContext.getPackageName());
                if(soundId != 0) {
                    // Releasing the previous player before creating the next keeps at most one per
                    // screen. A sound still playing is cut off.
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
