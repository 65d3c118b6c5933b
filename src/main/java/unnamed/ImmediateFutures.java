/*
 * Factory for futures already completed successfully with a given value.
 */
package unnamed;

public final class ImmediateFutures {
    public static ListenableResult immediate(Object value) {
        return new ImmediateFuture(0, value);
    }
}
