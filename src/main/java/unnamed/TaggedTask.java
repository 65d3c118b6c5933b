/*
 * Captures an audio source, an executor and a callback. When run, it writes the executor and then
 * the callback onto the source's public fields, replacing any earlier pair.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Sets the audio source's callback and the executor it is called on. */
public class TaggedTask implements Runnable {
    private final AudioInput source;
    private final Executor executor;
    private final SourceCallback callback;

    public TaggedTask(AudioInput source, Executor executor, SourceCallback callback, int kind) {
        this.source = source;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        source.callbackExecutor = executor;
        source.callback = callback;
    }
}
