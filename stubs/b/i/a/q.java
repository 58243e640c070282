// Stand-in for AndroidX's fragment transaction.
package b.i.a;

import androidx.fragment.app.Fragment;

public abstract class q {
    /** Adds the fragment's view to the container. */
    public q b(int containerId, Fragment fragment) {
        e(containerId, fragment, null, 1);
        return this;
    }

    public abstract void e(int containerId, Fragment fragment, String tag, int op);

    /** Commits the transaction. */
    public abstract int d();
}
