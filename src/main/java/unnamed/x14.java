/*
 * Keeps its constructor's integer argument in one final field.
 */
package unnamed;

public class x14 {

    public final int a;

    public x14(int kind) {
        a = kind;
    }

}
