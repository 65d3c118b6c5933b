/*
 * The future behind a FutureCompleter; cancelling it also completes the completer's cancellation
 * future before cancelling itself.
 */
package unnamed;

public class CompleterFuture extends ListenableResult {
    private final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Runs even when this future is already done and super.cancel then returns false.
        completer.cancellationFuture.complete(null);
        return super.cancel(mayInterrupt);
    }
}
