/*
 * Hosts the name generator's fragments in one container. onCreate adds the menu fragment once.
 * Each option button stores its mode and then stacks a new fragment on top of the current one. It
 * passes the mode as a number from 1 to 5, a starting chapter and a result array. Option 4 opens
 * the name-input fragment; the others open the test fragment.
 */
package dortetix.lovetest;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.namegen.MainFragment;
import app.namegen.NameGeneratorInputFragment;
import app.namegen.TestFragment;

public class NameGenerator extends FragmentActivity {
    public Fragment menuFragment;
    public Fragment modeFragment;
    public Fragment inputFragment;
    /**
     * Set by the option handlers; showModeFragment reads it, so it must be set first.
     */
    public NameGenerator.Mode mode;
    public MediaPlayer mediaPlayer;

    public enum Mode {
        mode_1, mode_2, mode_3, mode_4, mode_5
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_generator);

        // On recreation the fragment manager restores the existing fragments, so adding the menu
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            menuFragment = new MainFragment();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.container, menuFragment);
            ft.commit();
        }
    }

    public final void showModeFragment() {
        // Every mode starts at chapter 1 with four result slots all set to -1.
        int modeChapter = 1;
        int[] modeResult = { -1, -1, -1, -1 };

        Bundle args = new Bundle();
        // Ordinal plus one gives 1 to 5, e.g. mode_3 becomes 3.
        args.putInt("mode", mode.ordinal() + 1);
        args.putInt("mode_chapter", modeChapter);
        args.putIntArray("mode_result", modeResult);

        modeFragment = new TestFragment();
        modeFragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Using add rather than replace keeps earlier fragments in the container beneath the new
        // one.
        ft.add(R.id.container, modeFragment);
        ft.commit();
    }

    public void onClickOpt1(View v) {
        playSound("click");
        mode = NameGenerator.Mode.mode_1;
        showModeFragment();
    }

    public void onClickOpt2(View v) {
        playSound("click");
        mode = NameGenerator.Mode.mode_2;
        showModeFragment();
    }

    public void onClickOpt3(View v) {
        playSound("click");
        mode = NameGenerator.Mode.mode_3;
        showModeFragment();
    }

    public void onClickOpt4(View v) {
        playSound("click");
        // Builds the same arguments as showModeFragment but opens NameGeneratorInputFragment,
        // which uses the value 4 to pick index 3 of its mode names.
        mode = NameGenerator.Mode.mode_4;

        int modeChapter = 1;
        int[] modeResult = { -1, -1, -1, -1 };

        Bundle args = new Bundle();
        args.putInt("mode", mode.ordinal() + 1);
        args.putInt("mode_chapter", modeChapter);
        args.putIntArray("mode_result", modeResult);

        inputFragment = new NameGeneratorInputFragment();
        inputFragment.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.container, inputFragment);
        ft.commit();
    }

    public void onClickOpt5(View v) {
        playSound("click");
        mode = NameGenerator.Mode.mode_5;
        showModeFragment();
    }

    public void onClickToMenu(View view) {
        playSound("click");
        // Starts a new MainActivity rather than finishing this screen.
        startActivity(new Intent(this, MainActivity.class));
    }


    /**
     * Plays a named raw sound only when MainActivity's shared flag is on, releasing the previous
     * player first; a missing resource gives identifier 0 and is skipped.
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
            e.printStackTrace();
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
