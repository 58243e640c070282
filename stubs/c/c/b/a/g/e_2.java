// Stand-in for the task library's continuation runnable: runs d_2's continuation into its result task.
package c.c.b.a.g;

final class e_2 implements Runnable {
    private final d_2 a;
    private final c_2 b;

    e_2(d_2 continuation, c_2 completed) {
        this.a = continuation;
        this.b = completed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        try {
            a.c.b(a.b.a(b));
        } catch (Exception exception) {
            a.c.c(exception);
        }
    }
}
