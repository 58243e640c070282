/*
 * Holds an executor and two further values. When onComplete receives a completed value, it hands
 * an e_2 built from this object and that value to the executor. The follow-up work then runs
 * wherever that executor schedules it, not inside the onComplete call.
 */
package c.c.b.a.g;

import c.c.b.a.e.a.vh1;

import java.util.concurrent.Executor;

public final class d_2<TResult, TContinuationResult>
        implements i<TResult> {
    public final Executor executor;
    public final vh1<TResult, TContinuationResult> continuation;
    public final j<TContinuationResult> task;

    public d_2(Executor executor, vh1<TResult, TContinuationResult> continuation, j<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(c_2<TResult> completed) {
        this.executor.execute(new e_2(this, completed));
    }
}
