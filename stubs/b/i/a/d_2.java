// Stand-in for AndroidX's fragment activity: it owns a fragment manager, and back pops its back stack.
package b.i.a;

import android.app.Activity;

public class d_2 extends Activity {
    private final j fragments = new j(new h(this));

    /** The fragment manager. */
    public j l() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }
}
