/*
 * A singleton whose r method always returns the one shared instance.
 */
package unnamed;

public final class cq2 {

    private static final cq2 a = new cq2();

    public static cq2 r() {
        return a;
    }

}
