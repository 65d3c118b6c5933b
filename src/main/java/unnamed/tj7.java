/*
 * Stores the integer passed to its constructor in a final field.
 */
package unnamed;

public class tj7 {

    public final int a;

    public tj7(int kind) {
        a = kind;
    }

}
