/*
 * Owns a renderer and a list of snapshot requests, and sends work to a GL executor, running a
 * fallback when that executor rejects it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class GlSurfaceProcessor {
    public final GlRenderer renderer = new GlRenderer();
    public final List<SnapshotRequest> snapshots = new ArrayList<>();
    /**
     * Must be set before executeSafely runs, because that method calls it directly.
     */
    public Executor glExecutor;

    /** Runs the task on the GL executor, or the fallback when that executor refuses it. */
    public void executeSafely(Runnable task, Runnable fallback) {
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
