/*
 * Hands a task to an executor's execute method.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTasks {

    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }

}
