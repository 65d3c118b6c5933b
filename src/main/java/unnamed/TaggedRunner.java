/*
 * When run, casts its argument to SnapshotRequest and appends it to the GL processor's snapshots
 * collection; any other argument type throws ClassCastException.
 */
package unnamed;

/** Queues a snapshot request on the GL processor. */
public class TaggedRunner implements Runnable {
    private final GlSurfaceProcessor processor;
    private final Object arg;

    public TaggedRunner(GlSurfaceProcessor processor, int kind, Object arg) {
        this.processor = processor;
        this.arg = arg;
    }

    @Override
    public void run() {
        processor.snapshots.add((SnapshotRequest) arg);
    }
}
