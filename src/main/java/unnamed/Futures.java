package unnamed;

public final class Futures {

    /** A future already done with null. */
    public static final ListenableFuture X = ImmediateFutures.immediate(null);

}
