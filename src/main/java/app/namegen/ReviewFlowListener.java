package app.namegen;

import c.c.b.a.a.w.b_2;
import c.c.b.a.a.w.c_2;

import dortetix.lovetest.MainActivity;

public class ReviewFlowListener implements c_2 {

    /**
     * The activity argument is accepted but not stored.
     */
    public ReviewFlowListener(MainActivity mainActivity) {
    }

    // Результат не обрабатывается.
    @Override
    public void a(b_2 result) {
    }
}
