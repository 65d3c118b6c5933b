/*
 * Holds one Pending; every run calls its process method again, so running the step twice processes
 * it twice.
 */
package unnamed;

/** Processes a Pending when the executor runs it. */
public final class Step implements Runnable {

    public final Pending pending;

    public Step(int kind, Pending pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        pending.process();
    }

}
