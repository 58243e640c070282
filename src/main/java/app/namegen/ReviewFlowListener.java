/*
 * Listener for the end of mobile ads SDK initialization. It ignores both its constructor argument
 * and the reported status, so completion triggers no action.
 */
package app.namegen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dortetix.lovetest.MainActivity;

public class ReviewFlowListener implements OnInitializationCompleteListener {

    public ReviewFlowListener(MainActivity mainActivity) {
    }

    // Результат не обрабатывается.
    @Override
    public void onInitializationComplete(InitializationStatus result) {
    }
}
