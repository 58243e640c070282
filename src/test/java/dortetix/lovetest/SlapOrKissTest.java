/*
 * Robolectric test of the slap-or-kiss game, reached from the menu through its intro screen. Spin
 * shows the presentation text, starts a bottle animation and plays a sound. Advancing the main
 * looper by 3.1 s lets the spin end. After that the text must be the slap or the kiss message, and
 * a different player must be playing.
 */
package dortetix.lovetest;

import static dortetix.lovetest.Screens.backToMenu;
import static dortetix.lovetest.Screens.click;
import static dortetix.lovetest.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SlapOrKissTest {
    @Test
    public void spinShowsSlapOrKissOnceTheBottleStops() throws Exception {
        MainActivity menu = Screens.menu();
        click(menu, "Slap or Kiss");
        SlapOrKiss_activator intro = next(menu);
        click(intro, "Start");
        SlapOrKiss game = next(intro);

        click(game, "Spin");
        assertEquals(game.getString(R.string.slap_or_kiss_presentation), game.presentation.getText().toString());
        assertNotNull(game.bottle.getAnimation());
        // Kept so the end sound can be shown to use a new player, not the spin's.
        MediaPlayer spinning = game.mediaPlayer;

        // 3.1 s of fake main-looper time, enough for the spin to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        String shown = game.presentation.getText().toString();
        assertTrue(shown, Arrays.asList(game.getString(R.string.slap_msg), game.getString(R.string.kiss_msg)).contains(shown));
        assertTrue(game.mediaPlayer.isPlaying());
        assertNotSame(spinning, game.mediaPlayer);

        backToMenu(game, "Menu");
        backToMenu(intro, "Menu");
    }
}
