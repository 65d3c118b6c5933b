/*
 * Keeps one Executor, fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorHolder {

    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

}
