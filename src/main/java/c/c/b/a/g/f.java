package c.c.b.a.g;

import c.c.b.a.e.a.hi1;
import c.c.b.a.e.a.ii1;

public final class f implements Runnable {
    public final g c;
    public final c_2 b;

    @Override
    public final void run() {
        // The host lock is held so the listener read and the report happen as one step.
        synchronized (this.c.b) {
            ii1 listener = this.c.c;
            if (listener != null) {
                j result = (j) this.b;
                Exception exception;
                synchronized (result.a) {
                    exception = result.f;
                }
                hi1 owner = listener.a;
                // Reporting does not rethrow, so an interrupt cause has its flag restored on the
                // current thread.
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                owner.c_4.b(2025, -1L, exception);
            }
        }
    }

    public f(g host, c_2 completed) {
        this.c = host;
        this.b = completed;
    }
}
