/*
 * Spin-the-bottle screen: onClickSpin picks a random end angle and rotates the bottle image to it
 * over three seconds. A timer that fires just after the rotation ends reads the same angle to
 * choose a slap or kiss message and sound. Angles from 180 upward mean slap; lower angles mean
 * kiss.
 */
package dortetix.lovetest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class SlapOrKiss extends Activity {
    public MediaPlayer mediaPlayer;
    public ImageView bottle;
    public TextView presentation;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slap_or_kiss);
        bottle = findViewById(R.id.bottle);
        presentation = findViewById(R.id.slap_or_kiss_presentation);
    }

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

    /** Called when the user taps the spin button */
    public void onClickSpin(View spin) {
        presentation.setText(getResources().getString(R.string.slap_or_kiss_presentation));
        playSound("spinning");
        int min = 5;
        int max = 356;
        // The upper bound is exclusive, so the angle is 5 to 355.
        final int targetAngle = ThreadLocalRandom.current().nextInt(min, max);
        // keep the bottle from stopping right on the boundary between the halves
        final int targetAngle2;
        // Angles 176 to 184 are moved 10 down, to 166 to 174, so they become kiss results; e.g.
        // 180 becomes 170.
        if (targetAngle > 175 && targetAngle < 185) {
            targetAngle2 = targetAngle - 10;
        } else {
            targetAngle2 = targetAngle;
        }
        // Three full turns plus the target around the image center, e.g. 250 gives 1330 degrees;
        // every spin starts again from 0.
        RotateAnimation rotate = new RotateAnimation(0, targetAngle2 + 360*3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(3000);
        // Keeps the bottle at its final angle after the animation ends instead of snapping back.
        rotate.setFillAfter(true);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        bottle.startAnimation(rotate);

        // 3100 ms is 100 ms longer than the 3000 ms rotation, so the result appears after the
        // bottle stops; onTick does nothing.
        CountDownTimer t=new CountDownTimer(3100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Random r = new Random();
                // 0 or 1, choosing between two sounds of the same kind.
                int randomAntecedingNumber = r.nextInt(2);

                // After the adjustment, slap covers 185 to 355 and kiss covers 5 to 175. Example:
                // 250 gives slap.
                if (targetAngle2 >= 180) {
                    if(randomAntecedingNumber==0) {
                        playSound("slap1");
                    } else {
                        playSound("slap2");
                    }
                    presentation.setText(getResources().getString(R.string.slap_msg));
                } else {
                    if(randomAntecedingNumber==0) {
                        playSound("kiss1");
                    } else {
                        playSound("kiss2");
                    }
                    presentation.setText(getResources().getString(R.string.kiss_msg));
                }

            }
        }.start();
    }

    /** Called when the user taps the back button */
    public void onClickToMenu(View v) {
        playSound("click");
        Intent menu = new Intent(this, MainActivity.class);
        startActivity(menu);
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
