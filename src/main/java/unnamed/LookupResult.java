/*
 * Immutable pair of an int kind and a value.
 */
package unnamed;

public class LookupResult {

    public final int kind;
    public final Object value;

    public LookupResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

}
