/*
 * Lets a failure travel as a plain result Object, and rethrows its Throwable unchanged when the
 * result is checked.
 */
package unnamed;

/** A failed result. */
public final class ResultFailure {

    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    /** Throws the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) ResultFailure.<RuntimeException>sneaky(((ResultFailure) result).exception);
    }

    /**
     * Erasure removes the cast, so even a checked exception escapes without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable t) throws E {
        throw (E) t;
    }

}
