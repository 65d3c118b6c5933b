/*
 * Keeps an encoder callback with the executor it is to run on; setCallback replaces both in one
 * call.
 */
package unnamed;

import java.util.concurrent.Executor;

public class EncoderHandle {
    public TaggedHolder callback;
    public Executor callbackExecutor;

    public void setCallback(TaggedHolder callback, Executor executor) {
        this.callback = callback;
        callbackExecutor = executor;
    }
}
