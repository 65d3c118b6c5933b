package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountDownRunnable implements Runnable {

    private final Runnable a;
    private final int b;
    private final CountDownLatch c;

    public CountDownRunnable(Runnable action, int kind, CountDownLatch latch) {
        a = action;
        b = kind;
        c = latch;
    }

    /** Kind 11: runs the action, then counts down. */
    @Override
    public void run() {
        a.run();
        c.countDown();
    }

}
