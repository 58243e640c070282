/*
 * Builds the name that a finished test produced, shows it under a title for that mode, and lets
 * the user share it. onCreateView reads the test mode and the array of chosen answer positions
 * from the arguments. It uses each position as an index into string arrays from resources and
 * stores the joined name in resultText. The share button plays a click through playSound, then
 * calls share. share sends resultText, or a fallback text when it is empty, as plain text to
 * another app.
 */
package app.namegen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dortetix.lovetest.MainActivity;
import dortetix.lovetest.R;

/**
 * Фрагмент для показа результата теста.
 */

public class ResultFragment extends Fragment {
    /**
     * Compared with results[2] in modes 1 and 4: value 0 selects the female name arrays and any
     * other value selects the male ones. In mode 1 that answer comes from question 3, where
     * TestFragment lists ng_sexs, so 0 is its first entry.
     */
    public static final int DEFAULT_INDEX = 0;
    public TextView resultView; // основное поле для вывода имени
    public TextView titleView; // заголовок
    public Button shareButton; // кнопка, чтобы поделиться именем
    /**
     * Holds one answer position per question. Every entry used below must be within the size of
     * the array it indexes, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int[] results; // результаты теста пользователя
    public int mode; // режим теста
    public MediaPlayer player; // MediaPlayer, для проигрывания звуков
    public Context context;
    /**
     * Stays empty for modes with no branch, and share then falls back to a generic text.
     */
    public String resultText = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(
                R.layout.activity_name_generator_fragment_result, container, false);

        this.context = layout.getContext();
        Resources resources = this.context.getResources();// Получение ресурсов из класса,
        // к которому привязан этот фрагмент
        resultView = (TextView) layout.findViewById(R.id.result);
        titleView = (TextView) layout.findViewById(R.id.titleResult);

        shareButton = (Button) layout.findViewById(R.id.share);

        String[] firstNameArrays;
        String[] middleNameArrays;
        String[] lastNameArrays;
        String[] firstName;
        String[] lastName;


        // Without arguments mode stays 0, which reaches the default branch, so both text views are
        // left unset and resultText stays empty.
        Bundle b = getArguments();
        if (b != null) {
            this.results = b.getIntArray("mode_result");
            // When arguments exist but lack "mode", this yields -1, which also falls to the
            // default branch.
            this.mode = b.getInt("mode", -1);
        }

        switch (this.mode) {
            case 1:
                this.titleView.setText(
                        resources.getString(R.string.ng_yourmiddleagesnameis));
                if (this.results[2] == DEFAULT_INDEX) {
                    firstName = resources.getStringArray(
                            R.array.middleAgesFirstNameFemale);
                    lastName = resources.getStringArray(
                            R.array.middleAgesLastNameFemale);
                } else {
                    firstName = resources.getStringArray(
                            R.array.middleAgesFirstNameMale);
                    lastName = resources.getStringArray(
                            R.array.middleAgesLastNameMale);
                }
                // Example: results {3, 7, 0} gives the fourth female first name and the eighth
                // female last name, joined by a space.
                resultText = firstName[this.results[0]] + " " + lastName[this.results[1]];
                resultView.setText(resultText);
                break;
            case 2:
                this.titleView.setText(
                        resources.getString(R.string.ng_yourindiannameis));
                firstNameArrays = resources.getStringArray(
                        R.array.indianFirstName);
                middleNameArrays = resources.getStringArray(
                        R.array.indianMiddleName);
                lastNameArrays = resources.getStringArray(
                        R.array.indianLastName);
                // The three answers map in order: results[0] to the first name, results[1] to the
                // middle name and results[2] to the last name.
                resultText = firstNameArrays[this.results[0]] + " " + middleNameArrays[this.results[1]] + " "
                        + lastNameArrays[this.results[2]];
                resultView.setText(resultText);
                break;
            case 3:
                this.titleView.setText(resources.getString(R.string.ng_yourunicornnameis));
                firstNameArrays = resources.getStringArray(R.array.unicornFirstName);
                lastNameArrays = resources.getStringArray(R.array.unicornLastName);
                resultText = firstNameArrays[this.results[0]] + " "
                        + lastNameArrays[this.results[1]];
                resultView.setText(resultText);
                break;
            case 4:
                this.titleView.setText(resources.getString(R.string.ng_yourstarwarsnameis));
                if (this.results[2] == DEFAULT_INDEX) {
                    firstName = resources.getStringArray(R.array.middleAgesFirstNameFemale);
                    lastName = resources.getStringArray(R.array.middleAgesLastNameFemale);
                } else {
                    firstName =
                            resources.getStringArray(R.array.middleAgesFirstNameMale);
                    lastName = resources.getStringArray(R.array.middleAgesLastNameMale);
                }
                resultText = firstName[this.results[0]] + " " + lastName[this.results[1]];
                resultView.setText(resultText);
                break;
            case 5:
                this.titleView.setText(resources.getString(R.string.ng_yourcatnameis));
                firstNameArrays = resources.getStringArray(R.array.catFirstName);
                middleNameArrays = resources.getStringArray(R.array.catMiddleName);
                lastNameArrays = resources.getStringArray(R.array.catLastName);
                resultText = firstNameArrays[this.results[0]] + " "
                        + middleNameArrays[this.results[1]] + " " + lastNameArrays[this.results[2]];
                resultView.setText(resultText);
                break;
            default:
                break;
        }

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound("click");
                share(v);
            }
        });
        return layout;
    }

    /**
     * Функция для проигрывания звуков.
     *
     * @param soundName имя звука
     */
    public final void playSound(String soundName) {
        try {
            if (MainActivity.isAudioOn()) {
                // getIdentifier finds a raw resource by name in this package and returns 0 when
                // there is none, in which case nothing plays.
                int soundID =
                        this.context.getResources().getIdentifier(soundName, "raw",
                                this.context.getPackageName());
                if (soundID != 0) {
                    // The earlier player is released before a new one is made, so this fragment
                    // holds at most one MediaPlayer at a time.
                    if (this.player != null) {
                        this.player.release();
                        this.player = null;
                    }
                    // MediaPlayer.create returns null when the sound cannot be prepared. The
                    // exception from start is then caught below and only printed, so a sound
                    // failure never stops the caller.
                    this.player = MediaPlayer.create(this.context, soundID);
                    this.player.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share(View view) {
        playSound("click");
        String textShare;
        // An empty resultText, for example from an unknown mode, shares a fixed app title and
        // store link instead of a name.
        if (resultText.equals("")) {
            textShare = "Love Test" + "\nhttps://play.google.com/store/apps/details?id=com.example.namequiz";
        } else {
            // The ng_share string is used as a format string, with resultText as its only
            // argument.
            textShare = String.format(requireContext().getString(R.string.ng_share), resultText);
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, textShare);
        intent.setType("text/plain");
        // No chooser is created, so the system picks or asks for a handler itself. The call throws
        // if no app accepts text/plain.
        startActivity(intent);

    }
}
