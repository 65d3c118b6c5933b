/*
 * Each submitted task is wrapped so that, when it returns or throws, the wrapper starts the next
 * queued task. Only a submission that finds nothing active hands work to the delegate directly.
 * Both methods lock the same instance, so the queue and the active slot always change together.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on the given executor. */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                // The finally block makes a throwing task still advance the queue instead of
                // stalling it.
                next();
            }
        });
        // The chain starts only when idle; otherwise the running wrapper picks this task up when
        // it finishes.
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
