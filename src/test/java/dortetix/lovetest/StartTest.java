/*
 * Robolectric test of the launcher screen, drawn with native graphics on a 360 by 640 dp screen.
 * It resolves the launch intent, starts that activity and flattens its visible views into lines
 * with describe(). It then checks the button labels and the light grey background of the ad view.
 */
package dortetix.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app through the manifest's launcher entry, prints what the screen shows
 * and saves it as target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {
    @Test
    public void mainMenuStartsWithItsButtons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taken from the manifest's launcher entry, so a changed entry fails the MainActivity
        // check below.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(screen, launch).setup().get();

        View root = menu.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        describe(root, shown);
        System.out.println("Screen " + menu.getClass().getName() + ":");
        shown.forEach(line -> System.out.println("  " + line));
        // The root has a size because setup() has already laid it out at the configured screen
        // size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path: the target folder must exist under the working directory, or this
        // constructor throws FileNotFoundException.
        try (FileOutputStream png = new FileOutputStream("target/main-menu.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        assertEquals(MainActivity.class, menu.getClass());
        for (String button : new String[] {"Speed Test", "Accurate Test", "Slap or Kiss", "Name Generator",
                "Settings", "Other apps", "Share", "Sound on/off"}) {
            // Labels must match exactly as describe() writes them, with the "[button] " prefix.
            assertTrue(button, shown.contains("[button] " + button));
        }
        assertEquals(Color.LTGRAY, ((ColorDrawable) menu.findViewById(R.id.adView).getBackground()).getColor());
    }

    private static void describe(View view, List<String> shown) {
        // Invisible and gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Button, or any clickable view with a content description, counts as a button. && binds
        // tighter than ||.
        if (view instanceof Button || view.isClickable() && view.getContentDescription() != null) {
            shown.add("[button] " + (view instanceof Button ? ((Button) view).getText() : view.getContentDescription()));
        } else if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
