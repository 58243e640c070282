/*
 * Screen with two buttons. One opens the other app's store page with an ACTION_VIEW intent on a
 * market: link. The other starts a new MainActivity. Each tap first plays the click through the
 * same single-player playSound used by the settings screen, and onDestroy frees that player.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Links to the maker's other app. Its buttons open its store page or return to the main menu.
 */
public class LinksOtherAppsLT extends Activity {
    public MediaPlayer mediaPlayer;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_links_other_apps_lt);
    }

    /** Opens the other app's page in the store. */
    public void onClickToNameQuiz(View v) {
        playSound("click");
        // The market: scheme is left to whichever installed app handles it. No chooser is built.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.namequiz")));
    }

    /** Called when the user taps the back button */
    public void onClickToMenu(View v) {
        playSound("click");
        // A new menu instance goes on top. This screen is not finished, so it remains in the back
        // stack.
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
                // 0 means no raw resource has that name, and then nothing plays.
                int soundId = appContext.getResources().getIdentifier(soundNameString, "raw", appContext.getPackageName());
                if(soundId != 0) {
                    // At most one player per screen: the previous one is released, cutting it off,
                    // before the next is created.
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
