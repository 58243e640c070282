// Stand-in for AndroidX's fragment host: it holds the activity the fragments live in.
package b.i.a;

import android.app.Activity;

public class h {
    public final Activity b_4;

    public h(Activity activity) {
        this.b_4 = activity;
    }
}
