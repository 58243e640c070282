/*
 * Runnable that, while holding host.lock, passes the exception stored in the completed value to
 * the reporter reached through the host's listener; with no listener it does nothing. Locks nest
 * in the order host.lock, then result.lock.
 */
package c.c.b.a.g;

import c.c.b.a.e.a.hi1;
import c.c.b.a.e.a.ii1;

public final class f implements Runnable {
    public final g host;
    public final c_2 completed;

    @Override
    public final void run() {
        synchronized (this.host.lock) {
            ii1 listener = this.host.listener;
            if (listener != null) {
                j result = (j) this.completed;
                Exception exception;
                synchronized (result.lock) {
                    exception = result.exception;
                }
                hi1 owner = listener.owner;
                // Restores the thread's interrupt flag for an InterruptedException. report is
                // still called in every case, also with a null exception.
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                owner.reporter.report(2025, -1L, exception);
            }
        }
    }

    public f(g host, c_2 completed) {
        this.host = host;
        this.completed = completed;
    }
}
