/*
 * Future completed in its own constructor, so it is already done when any caller receives it.
 */
package unnamed;

/** Kind 1 fails with the given throwable; any other kind succeeds with the value. */
public class ImmediateFuture extends ListenableResult {
    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            // The value must be a Throwable here, or the cast throws ClassCastException.
            completeExceptionally((Throwable) value);
        } else {
            complete(value);
        }
    }
}
