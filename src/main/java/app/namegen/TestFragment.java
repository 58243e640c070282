/*
 * Shows one question of a name test with its list of answers and moves the test forward on each
 * tap. The arguments carry the mode, the 1-based question number and the answers array. The mode
 * picks the question set, and together with the question number it picks the answer list. Tapping
 * an answer stores its position in the answers array. The tap then replaces this fragment with a
 * new TestFragment for the next question, or with ResultFragment after the last one, passing on
 * the same mode and answers.
 */
package app.namegen;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dortetix.lovetest.MainActivity;
import dortetix.lovetest.R;

/**
 * Фрагмент для показа вопросов и вариантов ответа теста.
 */

public class TestFragment extends Fragment {
    public TextView introView; // поле вопроса
    public TextView modeNameView; // заголовок
    public TextView questionNumberView; // счетчик вопросов
    /**
     * Indexed by question number minus one. Its length must cover every question of the mode,
     * since each tap writes answers[chapter - 1].
     */
    public int[] answers; // ответы пользоваля
    /**
     * 1-based: onCreateView shows ng_mode_names[mode - 1].
     */
    public int mode; // режим теста
    /**
     * 1-based and must lie between 1 and questionCount, because question n is read from
     * questions[n - 1].
     */
    public int chapter; // номер текущего вопроса
    public int questionCount; // общее количество вопросов
    public MediaPlayer player; // MediaPlayer, для проигрывания звуков
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Missing keys default to -1, and without arguments both values stay 0. onCreateView needs
        // a real mode and chapter for its array lookups to stay in range.
        if (b != null) {
            this.mode = b.getInt("mode", -1);
            this.chapter = b.getInt("mode_chapter", -1);
            this.answers = b.getIntArray("mode_result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(
                R.layout.activity_name_generator_fragment_test, container, false);

        this.context = layout.getContext();
        Resources resources = this.context.getResources();
        introView = (TextView) layout.findViewById(R.id.IntroText);
        modeNameView= (TextView) layout.findViewById(R.id.ModeName);
        questionNumberView = (TextView) layout.findViewById(R.id.qNumb);

        ListView lv = (ListView) layout.findViewById(R.id.listViewAnswer);

        String[] questions;
        String[] answersList;
        // Mode 1 uses months for question 1, colours for question 2 and the sex list after that.
        // Modes 2 and 5 use the alphabet for questions 1 and 2 and months after that. Every other
        // mode uses the unicorn questions, with the alphabet for question 1 and months after that.
        switch (this.mode) {
            case 1:
                questions = resources.getStringArray(R.array.ng_questions_middle_ages);
                switch (this.chapter) {
                    case 1:
                        answersList = resources.getStringArray(R.array.ng_months);
                        break;
                    case 2:
                        answersList = resources.getStringArray(R.array.ng_colours);
                        break;
                    default:
                        answersList = resources.getStringArray(R.array.ng_sexs);
                        break;
                }
                break;
            case 2:
                questions = resources.getStringArray(R.array.ng_questions_indians);
                if (this.chapter == 1 || this.chapter == 2) {
                    answersList = resources.getStringArray(R.array.ng_alphabet);
                } else {
                    answersList = resources.getStringArray(R.array.ng_months);
                }
                break;
            case 5:
                questions = resources.getStringArray(R.array.ng_questions_cat);
                if (this.chapter == 1 || this.chapter == 2) {
                    answersList = resources.getStringArray(R.array.ng_alphabet);
                } else {
                    answersList = resources.getStringArray(R.array.ng_months);
                }
                break;
            default:
                questions = resources.getStringArray(R.array.ng_questions_unicorns);
                if (this.chapter == 1) {
                    answersList = resources.getStringArray(R.array.ng_alphabet);
                } else {
                    answersList = resources.getStringArray(R.array.ng_months);
                }
                break;
        }

        // The test length follows the size of the chosen question array in resources, not a
        // constant.
        this.questionCount = questions.length;
        String[] modes = resources.getStringArray(R.array.ng_mode_names);

        String currentQuestion = questions[this.chapter - 1];
        modeNameView.setText(modes[this.mode - 1]);
        introView.setText(currentQuestion);
        // Example: question 2 of a five-question set shows "2 / 5".
        questionNumberView.setText(this.chapter + " / " + this.questionCount);

        // Активность, к которой привязан фрагмент, или null
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, answersList);

        // simple_list_item_1 shows each answer as one text row. The tapped position is therefore
        // the answer's index in answersList, which ResultFragment later uses as an index into its
        // name arrays.
        lv.setAdapter(adapter);
        lv.setClickable(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                try {
                    // Same sound routine as ResultFragment.playSound: lookup by name, release of
                    // any earlier player, and exceptions printed rather than thrown. Navigation
                    // therefore goes on even if the sound fails.
                    if (MainActivity.isAudioOn()) {
                        int soundID = TestFragment.this.context.getResources().getIdentifier("click", "raw",
                                TestFragment.this.context.getPackageName());
                        if (soundID != 0) {
                            if (TestFragment.this.player != null) {
                                TestFragment.this.player.release();
                                TestFragment.this.player = null;
                            }
                            TestFragment.this.player = MediaPlayer.create(TestFragment.this.context, soundID);
                            TestFragment.this.player.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("mode", TestFragment.this.mode);
                // Example: tapping the third colour on question 2 of mode 1 sets answers[1] = 2
                // before the array goes into the bundle.
                TestFragment.this.answers[TestFragment.this.chapter - 1] = position;
                bundle.putIntArray("mode_result", TestFragment.this.answers);
                // The next fragment gets the following question; this one keeps its own, so back
                // shows it again as it was. For example, answering question 3 of 3 passes chapter
                // 4, which exceeds questionCount and leads to the result.
                int nextChapter = TestFragment.this.chapter + 1;
                bundle.putInt("mode_chapter", nextChapter);

                FragmentTransaction ft;
                if (nextChapter <= TestFragment.this.questionCount) {
                    Fragment newFragment = new TestFragment();
                    newFragment.setArguments(bundle);
                    FragmentManager r = TestFragment.this.getFragmentManager();
                    // A null manager, as when the fragment is no longer attached, leaves the tap
                    // with no effect beyond the sound.
                    if (r == null) {
                        return;
                    }
                    ft = r.beginTransaction();
                    ft.replace(R.id.container, newFragment);
                } else {
                    Fragment newFragment = new ResultFragment();
                    newFragment.setArguments(bundle);
                    FragmentManager r = TestFragment.this.getFragmentManager();
                    if (r == null) {
                        return;
                    }
                    ft = r.beginTransaction();
                    ft.replace(R.id.container, newFragment);
                }
                // The result screen is added to the back stack too, so back from it returns to the
                // last question.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        return layout;
    }
}
