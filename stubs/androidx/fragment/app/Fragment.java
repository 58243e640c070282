// Stand-in for AndroidX's Fragment: G is onCreate, J is onCreateView.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.i.a.h;
import b.i.a.j;

public class Fragment {
    /** The arguments. */
    public Bundle f_3;
    /** The fragment manager that added this fragment. */
    public j r;
    /** The host, which holds the activity. */
    public h s;
    public int containerId;
    public View view;

    public void G(Bundle savedInstanceState) {
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Sets the arguments. */
    public void a0(Bundle args) {
        this.f_3 = args;
    }

    /** The activity this fragment is in. */
    public final Context s() {
        return s.b_4;
    }

    /** Starts an activity from the host. */
    public void e0(Intent intent) {
        s.b_4.startActivity(intent);
    }
}
