/*
 * Runs a wrapped action and then counts down a latch, so a thread awaiting the latch resumes after
 * the action ends.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountDownRunnable implements Runnable {

    private final Runnable action;
    private final int kind;
    private final CountDownLatch latch;

    public CountDownRunnable(Runnable action, int kind, CountDownLatch latch) {
        this.action = action;
        this.kind = kind;
        this.latch = latch;
    }

    /** Kind 11: runs the action, then counts down. */
    @Override
    public void run() {
        action.run();
        // Not reached if the action throws, so a thread awaiting the latch keeps waiting.
        latch.countDown();
    }

}
