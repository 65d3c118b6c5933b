package unnamed;

public final class nc6 {

    /** Reads a resource as a stream. */
    public static final nc6 b = new nc6();

}
