/*
 * A runnable that, each time it runs, fails the completer with a plain Exception whose message
 * says the GL processor is released.
 */
package unnamed;

/** Fails the completer's future when the GL processor cannot take the snapshot. */
public class TaggedFallback implements Runnable {
    private final FutureCompleter completer;

    public TaggedFallback(int kind, FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.setException(new Exception("Failed to take snapshot: the GL processor is released."));
    }
}
