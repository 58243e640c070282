/*
 * Robolectric tests of the main menu and of the screens it shares state with. The sound switch
 * lives both in the static MainActivity.audioOn and as an int in the "bottle_truthordare"
 * preferences, and a newly started menu reads it back. The rate prompt depends on the "apprater"
 * preferences. Screens.menu() forces sound on and starts a new menu each time, so preferences
 * written by one step are read by the next launch.
 */
package dortetix.lovetest;

import static dortetix.lovetest.Screens.backToMenu;
import static dortetix.lovetest.Screens.click;
import static dortetix.lovetest.Screens.menu;
import static dortetix.lovetest.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Same market: link the links screen opens. The prompt's Rate now button must open it too.
     */
    private static final Uri NAME_QUIZ = Uri.parse("market://details?id=com.example.namequiz");

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Same file name and mode that the menu and settings screens write the switch to.
     */
    private SharedPreferences audio() {
        return app.getSharedPreferences("bottle_truthordare", Context.MODE_PRIVATE);
    }

    /**
     * Reads which resource the audio button's drawable came from, which tells speaker (on) from
     * speaker2 (off).
     */
    private static int icon(Activity screen) {
        return shadowOf(((ImageButton) screen.findViewById(R.id.audio)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void audioSwitchIsStoredAndReadBackAndSilencesSounds() {
        MainActivity menu = menu();
        // menu() turned sound on, so the first tap turns it off, and no click player is ever
        // created.
        click(menu, "Sound on/off");
        assertFalse(MainActivity.audioOn);
        assertEquals(0, audio().getInt("audiopreferencestored", -1));
        assertEquals(R.drawable.speaker2, icon(menu));
        assertNull(menu.mediaPlayer);

        click(menu, "Sound on/off");
        assertTrue(MainActivity.audioOn);
        assertEquals(1, audio().getInt("audiopreferencestored", -1));
        assertEquals(R.drawable.speaker, icon(menu));
        // Sound back on plays the click, and the media info provider set in Screens.menu lets it
        // play.
        assertTrue(menu.mediaPlayer.isPlaying());

        // commit() writes synchronously. The menu started next reads 0, shows speaker2 and turns
        // the static switch off, even though menu() set it on just before.
        audio().edit().putInt("audiopreferencestored", 0).commit();
        assertEquals(R.drawable.speaker2, icon(menu()));
        assertFalse(MainActivity.audioOn);
    }

    @Test
    public void shareSendsTheAppText() {
        MainActivity menu = menu();
        click(menu, "Share");
        assertEquals(app.getString(R.string.checkthisapp), Screens.shared(menu).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratePromptComesOnASecondLaunchADayLaterAndItsButtonsWork() {
        SharedPreferences rater = app.getSharedPreferences("apprater", 0);
        menu();
        menu();
        // Two launches on the same day give no prompt.
        assertNull(ShadowDialog.getLatestDialog());

        // Moves the first launch back by 86,400,000 ms (one day) plus 1,000 ms, so the next launch
        // is past the one-day wait.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 24 * 60 * 60 * 1000 - 1000).commit();
        MainActivity menu = menu();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        click(prompt.getWindow().getDecorView(), "Rate now");
        assertEquals(NAME_QUIZ, shadowOf(menu).getNextStartedActivity().getData());
        // Rate now starts the store intent and closes the prompt.
        assertFalse(prompt.isShowing());

        menu();
        prompt = ShadowDialog.getLatestDialog();
        click(prompt.getWindow().getDecorView(), "Later");
        assertFalse(prompt.isShowing());

        menu();
        prompt = ShadowDialog.getLatestDialog();
        click(prompt.getWindow().getDecorView(), "No, thanks");
        // No, thanks stores dontshowagain.
        assertTrue(rater.getBoolean("dontshowagain", false));
        menu();
        // No new dialog was created, so the latest is still the old prompt.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        // Both test buttons lead to SpeedTest. Index i pairs each button with the screen it must
        // start.
        String[] buttons = {"Speed Test", "Accurate Test", "Slap or Kiss", "Name Generator", "Settings", "Other apps"};
        Class<?>[] screens = {SpeedTest.class, SpeedTest.class, SlapOrKiss_activator.class,
                NameGenerator_activator.class, ImpostazioniGiocoLT.class, LinksOtherAppsLT.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity menu = menu();
            click(menu, buttons[i]);
            // The button text is the failure message, naming which button went to the wrong
            // screen.
            assertEquals(buttons[i], screens[i], next(menu).getClass());
        }
    }

    @Test
    public void settingsFlipTheSameAudioSwitchAndGoBack() throws Exception {
        MainActivity menu = menu();
        click(menu, "Settings");
        ImpostazioniGiocoLT settings = next(menu);
        // menu() turned sound on, so the settings icon starts as speaker.
        assertEquals(R.drawable.speaker, icon(settings));
        click(settings, "Sound on/off");
        assertFalse(MainActivity.audioOn);
        assertEquals(0, audio().getInt("audiopreferencestored", -1));
        assertEquals(R.drawable.speaker2, icon(settings));
        backToMenu(settings, "Menu");
    }

    @Test
    public void linksOpenTheOtherAppAndGoBack() throws Exception {
        MainActivity menu = menu();
        click(menu, "Other apps");
        LinksOtherAppsLT links = next(menu);
        click(links, "Name Quiz");
        Intent store = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(NAME_QUIZ, store.getData());
        backToMenu(links, "Menu");
    }
}
