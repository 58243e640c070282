package b.i.a;

import android.app.Activity;

/** Stand-in for AndroidX's fragment host: it holds the activity the fragments live in. */
public class h {
    public final Activity b_4;

    public h(Activity activity) {
        this.b_4 = activity;
    }
}
