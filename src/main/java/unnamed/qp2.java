package unnamed;

public final class qp2 {

    /** A future already done with null. */
    public static final va3 X = ImmediateFutures.immediate(null);

}
