/*
 * Bridges callback-style code to a future: a FutureCompleter and its CompleterFuture are wired to
 * each other first, and only then does the resolver get the completer.
 */
package unnamed;

/** Makes a future that the resolver completes through its completer. */
public final class CallbackToFutureAdapter {

    public static ListenableFuture getFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        // Created before the future can be handed out, because CompleterFuture.cancel completes it
        // unconditionally.
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        try {
            // The resolver's return value becomes the completer's tag; if attach throws, the
            // returned future fails instead of the caller.
            completer.tag = resolver.attach(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

}
