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
        completed.b("love");
        j<Integer> result = new j<>();
        new d_2<String, Integer>(executor::add, task -> ((j<String>) task).e.length(), result).a(completed);
        assertNull(result.e);
        executor.get(0).run();
        assertEquals(Integer.valueOf(4), result.e);

        IOException failure = new IOException("no");
        j<Integer> failed = new j<>();
        new d_2<String, Integer>(Runnable::run, task -> { throw failure; }, failed).a(completed);
        assertSame(failure, failed.f);
        assertNull(failed.e);
    }

    @Test
    public void failureIsReportedToTheListenersOwnerOnly() {
        g host = new g();
        j<String> task = new j<>();
        task.c(new IOException("lost"));
        new f(host, task).run();

        hi1 owner = new hi1();
        host.c = new ii1(owner);
        new f(host, task).run();
        assertEquals(2025, owner.c_4.a);
        assertEquals(-1L, owner.c_4.b_2);
        assertSame(task.f, owner.c_4.c);
        assertFalse(Thread.currentThread().isInterrupted());

        task.c(new InterruptedException());
        new f(host, task).run();
        assertTrue(Thread.interrupted());
        assertSame(task.f, owner.c_4.c);
    }
}
