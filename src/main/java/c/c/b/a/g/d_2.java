package c.c.b.a.g;

import c.c.b.a.e.a.vh1;

import java.util.concurrent.Executor;

public final class d_2<TResult, TContinuationResult>
        implements i<TResult> {
    public final Executor a;
    public final vh1<TResult, TContinuationResult> b;
    public final j<TContinuationResult> c;

    public d_2(Executor executor, vh1<TResult, TContinuationResult> continuation, j<TContinuationResult> task) {
        this.a = executor;
        this.b = continuation;
        this.c = task;
    }

    @Override
    public final void a(c_2<TResult> completed) {
        // Each completion is wrapped and handed to the executor given at construction, not run
        // directly here.
        this.a.execute(new e_2(this, completed));
    }
}
