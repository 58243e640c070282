// Stand-in for the task library's continuation runnable: runs d_2's continuation into its result task.
package c.c.b.a.g;

final class e_2 implements Runnable {
    private final d_2 listener;
    private final c_2 completed;

    e_2(d_2 listener, c_2 completed) {
        this.listener = listener;
        this.completed = completed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        try {
            listener.task.setResult(listener.continuation.then(completed));
        } catch (Exception exception) {
            listener.task.setException(exception);
        }
    }
}
