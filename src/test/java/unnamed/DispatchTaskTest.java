/*
 * Tests for DispatchTask, which runs one of five actions chosen by its int kind (0 to 4) on the
 * object and owner it is built with: cancelling a future, releasing registry entries, moving
 * pending work off the main looper, closing a session and running queued actions. Most checks
 * count calls in the shared calls array to prove that cancel, release and close steps happen
 * exactly once even when a task runs twice.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    /**
     * Counters indexed 0 to 3; JUnit builds a new test instance per test, so every test starts
     * from zeros.
     */
    final int[] calls = new int[4];

    /**
     * Returns a Releasable that bumps calls[i], letting one test tell several released objects
     * apart by index.
     */
    Releasable releasable(int i) {
        return new Releasable() { public void release() { calls[i]++; } };
    }

    @Test
    public void cancelTellsHandleOnlyWhenCancelTook() {
        // Kind 0 cancels the future; the second run finds it already cancelled, so onCancelled is
        // reported only once.
        Handle h = new Handle() { public void onCancelled() { calls[0]++; } };
        FutureTask<Void> f = new FutureTask<>(() -> null);
        new DispatchTask(f, 0, h).run();
        new DispatchTask(f, 0, h).run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void lastPairReleasesRegistryAndPairOnce() {
        TaskRegistry r = new TaskRegistry(new Releaser() { public void release() { calls[0]++; } });
        r.successors.add(() -> calls[1]++);
        Pair p1 = Pair.create(releasable(2), 1), p2 = Pair.create(releasable(3), 2);
        r.entries.add(p1);
        r.entries.add(p2);
        // Running p1 twice gives 0,1,1,0: p1 released once and the successor run once, while the
        // registry itself is kept because p2 is still listed.
        new DispatchTask(p1, 1, r).run();
        new DispatchTask(p1, 1, r).run();
        assertArrayEquals(new int[] {0, 1, 1, 0}, calls);
        // Handling the last pair releases p2 and the registry, but the successor does not run a
        // second time.
        new DispatchTask(p2, 1, r).run();
        assertArrayEquals(new int[] {1, 1, 1, 1}, calls);
    }

    @Test
    public void pendingLeavesMainLooperThroughExecutor() throws Exception {
        ArrayList<Runnable> queued = new ArrayList<>();
        Pending p = new Pending() { public void process() { calls[0]++; } };
        DispatchTask t = new DispatchTask(p, 2, new ExecutorHolder(queued::add));
        // The test thread is the main looper thread, so kind 2 only hands the work to the executor
        // and process has not run yet.
        t.run();
        assertEquals(0, calls[0]);
        queued.get(0).run();
        // On a non-main thread kind 2 calls process directly and queues nothing, so one queued
        // runnable remains and process has run twice in total.
        Thread other = new Thread(t);
        other.start();
        other.join();
        assertEquals(2, calls[0]);
        assertEquals(1, queued.size());
    }

    @Test
    public void sessionClosesConnectionOnce() {
        Session s = new Session(new Guard(new Connection() { public void close() { calls[0]++; } }), new Job());
        // Kind 3 releases the given object on every run (calls[1] reaches 2) but closes the
        // guarded connection only once and marks the session released.
        new DispatchTask(releasable(1), 3, s).run();
        new DispatchTask(releasable(1), 3, s).run();
        assertEquals(1, calls[0]);
        assertEquals(2, calls[1]);
        assertTrue(s.released);
    }

    @Test
    public void throwingActionStaysQueued() {
        Manager m = new Manager();
        Action ok = new Action() { public void run() { } };
        Action bad = new Action() { public void run() { throw new IllegalStateException(); } };
        m.queue.add(ok);
        m.queue.add(bad);
        // A completed action is removed from the manager's queue, while one that throws propagates
        // the exception and stays queued.
        new DispatchTask(ok, 4, new Owner(m)).run();
        assertThrows(IllegalStateException.class, () -> new DispatchTask(bad, 4, new Owner(m)).run());
        assertArrayEquals(new Object[] {bad}, m.queue.toArray());
    }

}
