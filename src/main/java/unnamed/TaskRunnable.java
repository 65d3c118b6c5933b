/*
 * Stores the integer reason at construction, so every run reports the same code and nothing is
 * computed when it runs.
 */
package unnamed;

/** Reports a font retrieval failure to its callback when run. */
public final class TaskRunnable implements Runnable {

    public final int reason;

    public final FontCallback callback;

    public TaskRunnable(int reason, int kind, FontCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }

}
