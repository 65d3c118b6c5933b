/*
 * Stores only the integer kind chosen at construction.
 */
package unnamed;

/** Converts the values of the enum of its kind. */
public final class EnumConverter {

    public final int kind;

    public EnumConverter(int kind) {
        this.kind = kind;
    }

}
