package unnamed;

/** A failed result. */
public final class nj8 {

    public final Throwable exception;

    public nj8(Throwable exception) {
        this.exception = exception;
    }

    /** Throws the exception of a failed result. */
    public static void b(Object result) {
        if (result instanceof nj8) nj8.<RuntimeException>sneaky(((nj8) result).exception);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable t) throws E {
        throw (E) t;
    }

}
