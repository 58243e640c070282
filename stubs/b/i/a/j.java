// Stand-in for AndroidX's fragment manager: runs transactions at once and keeps the back stack.
package b.i.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class j {
    final h host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<a_2> backStack = new ArrayList<>();

    public j(h host) {
        this.host = host;
    }

    int commit(a_2 record) {
        ViewGroup container = host.b_4.findViewById(record.containerId);
        if (record.op == 2) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.containerId == record.containerId) {
                    remove(old);
                    record.removed.add(old);
                }
            }
        }
        Fragment fragment = record.fragment;
        fragment.r = this;
        fragment.s = host;
        fragment.containerId = record.containerId;
        fragment.G(null);
        fragment.view = fragment.J(host.b_4.getLayoutInflater(), container, null);
        show(fragment);
        if (record.h) {
            backStack.add(record);
            return backStack.size() - 1;
        }
        return -1;
    }

    /** Undoes the last back stack transaction; false when there is none. */
    boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        a_2 record = backStack.remove(backStack.size() - 1);
        remove(record.fragment);
        for (Fragment old : record.removed) {
            show(old);
        }
        return true;
    }

    private void show(Fragment fragment) {
        added.add(fragment);
        if (fragment.view != null) {
            ViewGroup container = host.b_4.findViewById(fragment.containerId);
            container.addView(fragment.view);
        }
    }

    private void remove(Fragment fragment) {
        added.remove(fragment);
        View view = fragment.view;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
