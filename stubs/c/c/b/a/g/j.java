// Stand-in for the task library's task implementation: its result or exception, under lock a.
package c.c.b.a.g;

public final class j<TResult> extends c_2<TResult> {
    public final Object a = new Object();
    public TResult e;
    public Exception f;

    /** Sets the result. */
    public final void b(TResult result) {
        synchronized (a) {
            e = result;
        }
    }

    /** Sets the exception. */
    public final void c(Exception exception) {
        synchronized (a) {
            f = exception;
        }
    }
}
