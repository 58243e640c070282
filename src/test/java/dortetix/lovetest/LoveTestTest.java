/*
 * Robolectric tests of the love-score flow. SpeedTest takes two names, rejects short ones with a
 * custom toast, and on Calculate starts SpeedTestResult. SpeedTestResult shows the names in
 * capitals, scores them with the current date, fills in the percentage after a delay and can share
 * it. Calendar's static getInstance is mocked so the score is predictable. Screens.next opens
 * whichever screen the input screen started.
 */
package dortetix.lovetest;

import static dortetix.lovetest.Screens.backToMenu;
import static dortetix.lovetest.Screens.click;
import static dortetix.lovetest.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoveTestTest {
    /**
     * Returns the input screen after the tap, whether or not a result screen was started.
     */
    private static SpeedTest names(String first, String second) {
        SpeedTest test = Robolectric.buildActivity(SpeedTest.class).setup().get();
        test.nameInput1.setText(first);
        test.nameInput2.setText(second);
        click(test, "Calculate");
        return test;
    }

    @Test
    public void namesShorterThanTwoLettersShowTheWarning() {
        // Each pair contains a name with fewer than two letters once spaces are trimmed. For
        // example, " E " leaves one letter and " " leaves none.
        String[][] cases = {{"", "Ed"}, {"Bo", " E "}, {" ", "  "}};
        for (String[] names : cases) {
            // Reset so that the latest toast can only come from this iteration.
            ShadowToast.reset();
            SpeedTest test = names(names[0], names[1]);
            Toast warning = ShadowToast.getLatestToast();
            assertEquals(test.toast, warning);
            assertEquals(R.id.toast_layout_root, warning.getView().getId());
            // A rejected pair must start no result screen.
            assertNull(shadowOf(test).getNextStartedActivity());
        }
    }

    @Test
    public void resultScoresTheNamesOnTheDateAndSharesIt() throws Exception {
        SpeedTest test = names(" Bo ", "Ed");
        assertNull(ShadowToast.getLatestToast());
        // On 14 February (MONTH 1, DAY_OF_MONTH 14): "Bo" 66 + 111, "Ed" 69 + 100, so 346 + 1 + 14 = 361;
        // 361 * 42 = 15162 = 150 * 101 + 12; lengths 2 + 2 + 1 + 14 = 19 is odd and not a multiple
        // of 3, so the score stays 12.
        Calendar valentine = mock(Calendar.class);
        when(valentine.get(Calendar.MONTH)).thenReturn(1);
        when(valentine.get(Calendar.DAY_OF_MONTH)).thenReturn(14);
        SpeedTestResult result;
        // mockStatic is active only inside the try, so the date must be read while next(test)
        // creates the result screen.
        try (MockedStatic<Calendar> calendar = Mockito.mockStatic(Calendar.class)) {
            calendar.when(Calendar::getInstance).thenReturn(valentine);
            result = next(test);
        }
        assertEquals("BO", ((TextView) result.findViewById(R.id.spazionome1)).getText().toString());
        assertEquals("ED", ((TextView) result.findViewById(R.id.spazionome2)).getText().toString());
        assertEquals(12, result.total);

        // The shown percentage is checked only after a 1.6 s wall-clock pause and a drained main
        // looper. By then current must equal total.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, result.current);
        assertEquals("12 %", result.percentageText.getText().toString());

        click(result, "Share");
        // Share text is the app name, then the capitalised names with the score, then the store
        // link.
        assertEquals("Love Test\nBO + ED = 12%\n\nhttps://play.google.com/store/apps/details?id=com.example.lovetest",
                Screens.shared(result).getStringExtra(Intent.EXTRA_TEXT));
        backToMenu(result, "Menu");
    }

    @Test
    public void resultAfterARestartLostTheNamesShowsThemEmpty() {
        // Clearing the static names mimics a restart that lost them. The result screen must then
        // show empty text instead of failing.
        SpeedTestResult.name1 = null;
        SpeedTestResult.name2 = null;
        SpeedTestResult result = Robolectric.buildActivity(SpeedTestResult.class).setup().get();
        assertEquals("", ((TextView) result.findViewById(R.id.spazionome1)).getText().toString());
        assertEquals("", ((TextView) result.findViewById(R.id.spazionome2)).getText().toString());
    }
}
