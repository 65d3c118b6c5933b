/*
 * Holds a work executor, a callback executor and a SourceCallback, all public and settable.
 */
package unnamed;

import java.util.concurrent.Executor;

public class AudioInput {
    public Executor executor;
    public Executor callbackExecutor;
    public SourceCallback callback;
}
