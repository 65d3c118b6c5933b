/*
 * Gives callers a derived future, so cancelling theirs does not cancel the shared original.
 */
package unnamed;

public final class FutureUtils {
    /** A future that follows the given one; cancelling it leaves the given one running. */
    public static ListenableResult nonCancelling(ListenableResult future) {
        return (ListenableResult) future.thenApply(v -> v);
    }
}
