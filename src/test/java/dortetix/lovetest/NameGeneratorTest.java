/*
 * Robolectric tests of the name generator. Each test opens it from the menu through the intro
 * screen's Start button, picks a mode, and drives question fragments stacked in one container.
 * Answers are list-item taps on the top fragment. Each combination of answers gives a fixed name,
 * so the expected names pin the mode's word lists. Back must pop one question at a time and
 * finally finish the activity. The Space mode instead reads four text fields and shows its result
 * after a one-second delay.
 */
package dortetix.lovetest;

import static dortetix.lovetest.Screens.backToMenu;
import static dortetix.lovetest.Screens.click;
import static dortetix.lovetest.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.namegen.ResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NameGeneratorTest {
    private static NameGenerator open() throws Exception {
        MainActivity menu = Screens.menu();
        click(menu, "Name Generator");
        NameGenerator_activator intro = next(menu);
        click(intro, "Start");
        return next(intro);
    }

    /** The screen on top in the container, once the fragment transactions have run. */
    private static View top(NameGenerator generator) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = generator.findViewById(R.id.container);
        // The last child is the one drawn on top, the newest fragment's view. With an empty
        // container the index is -1 and getChildAt returns null.
        return container.getChildAt(container.getChildCount() - 1);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The top screen is looked up afresh for each position, since every answer replaces it with
     * the next question or the result.
     */
    private static void answer(NameGenerator generator, int... positions) {
        for (int position : positions) {
            ((ListView) top(generator).findViewById(R.id.listViewAnswer)).performItemClick(null, position, position);
        }
    }

    @Test
    public void questionsLeadToTheNameAndBackGoesToThePreviousQuestion() throws Exception {
        NameGenerator generator = open();
        click(generator, "Middle Ages");
        assertEquals("Middle Ages", text(top(generator), R.id.ModeName));
        assertEquals("1 / 3", text(top(generator), R.id.qNumb));
        assertEquals("In which month were you born?", text(top(generator), R.id.IntroText));
        // Answering question 1 moves the counter to 2 / 3.
        answer(generator, 2);
        assertEquals("2 / 3", text(top(generator), R.id.qNumb));
        // Back pops only the last question, not the whole generator.
        generator.onBackPressed();
        assertEquals("1 / 3", text(top(generator), R.id.qNumb));

        // Three answers starting from question 1 reach the result. Positions 2, 4 and 0 give
        // "Cecily the Bold".
        answer(generator, 2, 4, 0);
        View result = top(generator);
        assertEquals("Your Middle Ages name is", text(result, R.id.titleResult));
        assertEquals("Cecily the Bold", text(result, R.id.result));
        click(result, "Share");
        assertEquals("My new name is Cecily the Bold! Find yours with Love Test",
                Screens.shared(generator).getStringExtra(Intent.EXTRA_TEXT));

        // From the result, each back step returns to the previous question in reverse order: 3,
        // then 2, then 1.
        for (String question : new String[] {"3 / 3", "2 / 3", "1 / 3"}) {
            generator.onBackPressed();
            assertEquals(question, text(top(generator), R.id.qNumb));
        }
        // One more back with no question left finishes the activity.
        generator.onBackPressed();
        assertTrue(generator.isFinishing());
    }

    @Test
    public void everyQuestionModeNamesFromItsOwnLists() throws Exception {
        // Each row holds the mode button, the answer positions, the result title and the name.
        // Unicorn has two questions and the other modes three.
        Object[][] modes = {
                {"Middle Ages", new int[] {11, 7, 1}, "Your Middle Ages name is", "William the Fierce"},
                {"Native", new int[] {25, 25, 11}, "Your native name is", "Old Swan of the Moon"},
                {"Unicorn", new int[] {25, 11}, "Your unicorn name is", "Zesty Snowball"},
                {"Cat", new int[] {25, 25, 11}, "Your cat name is", "Zippy Ziggy Fishbone"}};
        // A new generator for each mode keeps one mode's answers out of the next.
        for (Object[] mode : modes) {
            NameGenerator generator = open();
            click(generator, (String) mode[0]);
            answer(generator, (int[]) mode[1]);
            assertEquals(mode[2], text(top(generator), R.id.titleResult));
            assertEquals(mode[3], text(top(generator), R.id.result));
        }
        // Also checks the Menu button on the generator and on the intro screen.
        backToMenu(open(), "Menu");
        MainActivity menu = Screens.menu();
        click(menu, "Name Generator");
        backToMenu(next(menu), "Menu");
    }

    @Test
    public void resultWithoutAModeSharesTheStoreLink() throws Exception {
        NameGenerator generator = open();
        // A ResultFragment added directly has no mode chosen. commitNow runs the transaction at
        // once.
        generator.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new ResultFragment()).commitNow();
        click(top(generator), "Share");
        // Without a mode, the share text falls back to the app name and a store link.
        assertEquals("Love Test\nhttps://play.google.com/store/apps/details?id=com.example.namequiz",
                Screens.shared(generator).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void spaceNameComesFromTheFourFieldsAfterASecond() throws Exception {
        NameGenerator generator = open();
        click(generator, "Space");
        View input = top(generator);
        assertEquals("Space", text(input, R.id.ModeName));
        click(input, "Generate");
        // The message appears only after the delay, so the fake clock is advanced one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Complete every field", text(input, R.id.result_presentation));
        // Empty fields give the prompt and leave result_space visible.
        assertTrue(input.findViewById(R.id.result_space).isShown());

        int[] fields = {R.id.editName1, R.id.editName2, R.id.editName3, R.id.editName4};
        // The fields are joined in pairs and capitalised: "ana" + "BEL" gives "Anabel", and "ro" +
        // "SA" gives "Rosa".
        String[] parts = {"ana", "BEL", "ro", "SA"};
        for (int i = 0; i < 4; i++) {
            ((EditText) input.findViewById(fields[i])).setText(parts[i]);
        }
        click(input, "Generate");
        // Right after Generate, the name label stays hidden until the delay passes.
        assertFalse(input.findViewById(R.id.result_label).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Your space name is", text(input, R.id.result_presentation));
        assertEquals("Anabel Rosa", text(input, R.id.result_label));
        assertTrue(input.findViewById(R.id.result_label).isShown());
        // Once the name shows, result_space is hidden.
        assertFalse(input.findViewById(R.id.result_space).isShown());
        click(input, "Share");
        assertEquals("My new name is Anabel Rosa! Find yours with Love Test",
                Screens.shared(generator).getStringExtra(Intent.EXTRA_TEXT));
    }
}
