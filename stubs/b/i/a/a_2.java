// Stand-in for AndroidX's back stack record: one fragment operation, op 1 adds and op 2 replaces.
package b.i.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends q {
    /** Whether the transaction may go on the back stack. */
    public boolean i = true;
    /** Whether the transaction goes on the back stack. */
    public boolean h;
    /** The back stack entry's name. */
    public String j_2;

    final j manager;
    int containerId;
    Fragment fragment;
    int op;
    /** The fragments that a replace took out of the container, put back when the record is popped. */
    final List<Fragment> removed = new ArrayList<>();

    public a_2(j manager) {
        this.manager = manager;
    }

    @Override
    public void e(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.op = op;
    }

    @Override
    public int d() {
        return manager.commit(this);
    }
}
