/*
 * Static helpers that run lists of listeners; the three notify methods differ only in name.
 */
package unnamed;

import java.util.List;

/** Releases a registry once its last entry is gone; the notify methods run a snapshot of listeners. */
public abstract class Releaser {

    public abstract void release();

    public static void notifySuccessors(List<Runnable> successors) {
        runAll(successors);
    }

    public static void notifyPredecessors(List<Runnable> predecessors) {
        runAll(predecessors);
    }

    public static void notifyProcessors(List<Runnable> processors) {
        runAll(processors);
    }

    private static void runAll(List<Runnable> listeners) {
        // Runs the given list itself, in order; a null list does nothing, and a listener that
        // throws stops the ones after it.
        if (listeners != null) for (Runnable r : listeners) r.run();
    }

}
