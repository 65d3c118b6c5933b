/*
 * Holds one shared future, completed with null when the class loads.
 */
package unnamed;

public final class Futures {

    /** A future already done with null. */
    public static final ListenableFuture IMMEDIATE_NULL = ImmediateFutures.immediate(null);

}
