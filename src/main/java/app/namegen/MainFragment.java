/*
 * Shows the main page by inflating its layout; the fragment holds no state or logic of its own.
 */
package app.namegen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dortetix.lovetest.R;

/**
 * Фрагмент для главной страницы.
 */

public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.activity_name_generator_fragment_main, container, false);
    }
}
