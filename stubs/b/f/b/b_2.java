// Stand-in for the ads SDK's initializer: nothing goes to a network; the listener is called at once.
package b.f.b;

import android.content.Context;

import c.c.b.a.a.w.c_2;

public class b_2 {
    public static void N(Context context, c_2 listener) {
        listener.a(new c.c.b.a.a.w.b_2());
    }
}
