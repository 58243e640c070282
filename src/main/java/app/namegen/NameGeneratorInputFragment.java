/*
 * Collects four name parts, joins them into a two-word name and lets the user share it. onCreate
 * reads the numeric mode from the arguments. onCreateView then inflates the layout, fills the mode
 * title and four question labels from string arrays, and wires the result and share buttons.
 * Tapping the result button stores the joined name in the result field and shows a progress bar.
 * After a one-second delay on the main thread it reveals either the name or a prompt to complete
 * the input. share later reads that same result field, and playSound relies on the context
 * captured in onCreateView.
 */
package app.namegen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dortetix.lovetest.MainActivity;
import dortetix.lovetest.R;

public class NameGeneratorInputFragment extends Fragment {
    public static final int NONE = 0;

    // user data
    public int mode;
    /**
     * Last assembled name. It is null until the result button is first tapped, and exactly one
     * space when all four fields were empty, which share treats as no result.
     */
    public String result;

    // views
    public TextView modeName;
    public TextView question1Text;
    public TextView question2Text;
    public TextView question3Text;
    public TextView question4Text;
    public EditText nameField1;
    public EditText nameField2;
    public EditText nameField3;
    public EditText nameField4;
    public TextView resultLabel;
    public TextView resultPresentation;
    public ProgressBar progressBar;
    public Button resultButton;
    public Button shareButton;

    // resources
    public Context context;
    /**
     * Taken from the inflated view in onCreateView, so it is null before the view exists; the
     * delayed result runnables read it.
     */
    public Resources resources;
    /**
     * Player for the most recent sound; playSound releases it before creating the next, so this
     * fragment holds at most one at a time.
     */
    public MediaPlayer mediaPlayer;

    public NameGeneratorInputFragment() {
    }

    /**
     * Uppercases the first character and lowercases the rest, e.g. "sKY" becomes "Sky" and "a"
     * becomes "A"; an empty string is returned as is. The argument must not be null because its
     * length is read first.
     */
    public static String capitalize(String stringToCapitalize) {
        if (stringToCapitalize.length() > 1) {
            return stringToCapitalize.substring(0,1).toUpperCase() + stringToCapitalize.substring(1).toLowerCase();
        } else if (stringToCapitalize.length() > 0) {
            return stringToCapitalize.substring(0,1).toUpperCase();
        } else {
            return stringToCapitalize;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null) {
            // read the selected mode from the arguments
            mode = b.getInt("mode", -1);
            int modeChapter = b.getInt("mode_chapter", -1);
            int[] modeResult = b.getIntArray("mode_result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // scenario view
        View v = inflater.inflate(R.layout.activity_name_generator_input_txt_test,
                container, false);

        context = v.getContext();
        resources = context.getResources();

        modeName = v.findViewById(R.id.ModeName);
        shareButton = v.findViewById(R.id.share_ng);
        question1Text = v.findViewById(R.id.question1_space);
        question2Text = v.findViewById(R.id.question2_space);
        question3Text = v.findViewById(R.id.question3_space);
        question4Text = v.findViewById(R.id.question4_space);
        nameField1 = v.findViewById(R.id.editName1);
        nameField2 = v.findViewById(R.id.editName2);
        nameField3 = v.findViewById(R.id.editName3);
        nameField4 = v.findViewById(R.id.editName4);
        resultButton = v.findViewById(R.id.result_space);
        resultLabel = v.findViewById(R.id.result_label);
        resultPresentation = v.findViewById(R.id.result_presentation);
        progressBar = v.findViewById(R.id.indeterminateBar);

        String[] questions = resources.getStringArray(R.array.ng_questions_space);
        // Mode 4, sent for the fourth option, selects index 3 of the mode-name array. The question
        // array must hold at least four entries.
        modeName.setText(resources.getStringArray(R.array.ng_mode_names)[mode - 1]);
        question1Text.setText(questions[0]);
        question2Text.setText(questions[1]);
        question3Text.setText(questions[2]);
        question4Text.setText(questions[3]);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound("click");
                share(view);
            }
        });
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: fields "anNA", "KIN", "sKY", "WALKER" give "Anna" + "kin" + " " + "Sky" +
                // "walker" = "Annakin Skywalker". The first and third parts start each word, and
                // the second and fourth are appended in lowercase.
                String first = capitalize(nameField1.getText().toString());
                String second = nameField2.getText().toString().toLowerCase();
                String third = capitalize(nameField3.getText().toString());
                String fourth = nameField4.getText().toString().toLowerCase();
                result = first + second + " " + third + fourth;
                NameGeneratorInputFragment.this.resultLabel.setText(result);

                // The progress bar replaces both result texts during the one-second wait before
                // either delayed runnable runs.
                progressBar.setVisibility(View.VISIBLE);
                resultPresentation.setVisibility(View.GONE);
                resultLabel.setVisibility(View.GONE);

                playSound("click");
                // Only four empty fields yield exactly " "; partly filled input still counts as a
                // result.
                if (!result.equals(" ")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultPresentation.setText(resources.getString(R.string.ng_yourstarwarsnameis));
                            progressBar.setVisibility(View.GONE);
                            resultPresentation.setVisibility(View.VISIBLE);
                            resultLabel.setVisibility(View.VISIBLE);
                            // Hiding the result button leaves one result per view. In the
                            // empty-input branch it stays visible, so the user can fill the fields
                            // and tap again.
                            resultButton.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            resultPresentation.setText(resources.getString(R.string.ng_complete_input));
                            resultPresentation.setVisibility(View.VISIBLE);
                            resultLabel.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }
        });

        return v;
    }

    /**
     * Looks up a raw resource by name; an identifier of 0 means no such resource, and nothing
     * plays. It does nothing while MainActivity's shared sound flag is off, and any exception is
     * printed rather than thrown.
     */
    public final void playSound(String soundNameString) {
        try {
            if(MainActivity.isAudioOn()) {
                int soundId = context.getResources().getIdentifier(soundNameString, "raw", context.getPackageName());
                if(soundId != 0) {
                    if(mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mediaPlayer = MediaPlayer.create(context,soundId);
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share(View v) {
        playSound("click");

        String completeMessage;
        // A null, empty or single-space result falls back to a fixed app message instead of
        // formatting the ng_share string.
        if(result == null || result.isEmpty() || result.equals(" ")) {
            completeMessage = "Love Test\nhttps://play.google.com/store/apps/details?id=com.example.lovetest";
        } else {
            String completeMessageFormat = requireContext().getString(R.string.ng_share);

            // The format string receives the name as its single argument, e.g. "Annakin
            // Skywalker".
            completeMessage = String.format(completeMessageFormat, this.result);
        }

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, completeMessage);
        sendIntent.setType("text/plain");

        // Sends a plain-text ACTION_SEND intent so the user can pick any app that accepts shared
        // text.
        startActivity(sendIntent);
    }
}
