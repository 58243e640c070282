/*
 * Entry screen for the slap-or-kiss game: one button opens SlapOrKiss and another starts
 * MainActivity. Each plays a click sound first, which only plays when MainActivity's shared flag
 * is on.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

public class SlapOrKiss_activator extends Activity {
    public MediaPlayer mediaPlayer;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_slap_or_kiss_act);
    }

    /** Called when the user taps the back button */
    public void onClickToMenu(View v) {
        playSound("click");
        Intent menu = new Intent(this, MainActivity.class);
        startActivity(menu);
    }

    /** Opens the slap or kiss game. */
    public void onClickToSOK(View v) {
        playSound("click");
        // Opens the game explicitly by class, so this screen remains on the back stack beneath it.
        Intent askQuestion = new Intent(this, SlapOrKiss.class);
        startActivity(askQuestion);
    }

    /**
     * Finds the raw sound by name and skips an identifier of 0. It releases the previous player
     * first so only one is held at a time, and ignores any exception.
     */
    public void playSound(String soundNameString) {
        try {
            if(MainActivity.isAudioOn()) {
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
