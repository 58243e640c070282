// Stand-in for the task library's task implementation: its result or exception, under its lock.
package c.c.b.a.g;

public final class j<TResult> extends c_2<TResult> {
    public final Object lock = new Object();
    public TResult result;
    public Exception exception;

    /** Sets the result. */
    public final void setResult(TResult result) {
        synchronized (lock) {
            this.result = result;
        }
    }

    /** Sets the exception. */
    public final void setException(Exception exception) {
        synchronized (lock) {
            this.exception = exception;
        }
    }
}
