/*
 * Links a resolver to its CompleterFuture: set and setException complete that future, and
 * cancellationFuture is completed when the future is cancelled.
 */
package unnamed;

public class FutureCompleter {
    public SettableResult cancellationFuture;
    public CompleterFuture future;
    public Object tag;

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }
}
