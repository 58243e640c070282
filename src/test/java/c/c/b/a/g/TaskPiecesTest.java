package c.c.b.a.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import c.c.b.a.e.a.hi1;
import c.c.b.a.e.a.ii1;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaskPiecesTest {
    @Test
    public void continuationRunsOnTheExecutorIntoTheResultTask() {
        List<Runnable> executor = new ArrayList<>();
        j<String> completed = new j<>();
        completed.setResult("love");
        j<Integer> result = new j<>();
        // executor::add queues the work instead of running it, so the result must still be null
        // afterwards. The cast is needed because the function receives the base task type.
        new d_2<String, Integer>(executor::add, task -> ((j<String>) task).result.length(), result).onComplete(completed);
        assertNull(result.result);
        executor.get(0).run();
        // "love" has 4 characters.
        assertEquals(Integer.valueOf(4), result.result);

        IOException failure = new IOException("no");
        j<Integer> failed = new j<>();
        // Runnable::run executes inline, so the thrown IOException is already in failed when
        // onComplete returns.
        new d_2<String, Integer>(Runnable::run, task -> { throw failure; }, failed).onComplete(completed);
        assertSame(failure, failed.exception);
        assertNull(failed.result);
    }

    @Test
    public void failureIsReportedToTheListenersOwnerOnly() {
        g host = new g();
        j<String> task = new j<>();
        task.setException(new IOException("lost"));
        // With no listener set, this run only has to complete without throwing.
        new f(host, task).run();

        hi1 owner = new hi1();
        host.listener = new ii1(owner);
        new f(host, task).run();
        assertEquals(2025, owner.reporter.code);
        assertEquals(-1L, owner.reporter.value);
        assertSame(task.exception, owner.reporter.exception);
        assertFalse(Thread.currentThread().isInterrupted());

        task.setException(new InterruptedException());
        new f(host, task).run();
        // The InterruptedException must set the thread's interrupt flag again.
        // Thread.interrupted() checks the flag and also clears it, so later tests start
        // uninterrupted.
        assertTrue(Thread.interrupted());
        assertSame(task.exception, owner.reporter.exception);
    }
}
