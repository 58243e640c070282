/*
 * Helpers shared by the app's Robolectric tests. They start the menu, tap views found by their
 * text, and follow the intents a screen starts. next() resolves an intent through the package
 * manager, so tests follow the manifest instead of naming the class. Every helper that reads a
 * started intent takes it off the activity's queue.
 */
package dortetix.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

/** Taps and screen changes as a user makes them. */
final class Screens {
    /** Launches the main menu with sound on and every sound playable. */
    static MainActivity menu() {
        // Tests share this static switch, so it is reset on every launch. A stored 0 still turns
        // it off when the menu starts.
        MainActivity.audioOn = true;
        // Every media source reports a 100 ms duration with no preparation delay, so
        // MediaPlayer.create succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view that shows the given text or description. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text or description contains the given text,
        // ignoring case. The last match in the tree walk is the one tapped.
        screen.findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The searched text is the failure message when nothing matches.
        assertFalse(text, found.isEmpty());
        found.get(found.size() - 1).performClick();
    }

    /** Opens, through the manifest, the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
        Class<T> screen = (Class<T>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the menu button and checks that the main menu opens. */
    static void backToMenu(Activity activity, String button) throws ClassNotFoundException {
        click(activity, button);
        assertEquals(MainActivity.class, next(activity).getClass());
    }

    static Intent shared(Activity activity) {
        // Takes the started intent off the queue, as next() does.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        return intent;
    }
}
