/*
 * Keeps a task's completion flag, error and pending listeners, with a lock object for callers to
 * guard them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task: done once, with its error; its listeners are told when it completes. */
public class CompletableTask {

    public final Object lock = new Object();
    public boolean complete;
    public final List<Runnable> listeners = new ArrayList<>();
    public Exception exception;

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        // Cleared after the run, so each listener fires once and a later notify call runs only
        // listeners added since.
        listeners.clear();
    }

}
