/*
 * An immutable grouping of a value, an integer index and a string key.
 */
package unnamed;

public class TaggedTriple {
    public final Object value;
    public final int index;
    public final String key;

    public TaggedTriple(Object value, int index, String key, int kind) {
        this.value = value;
        this.index = index;
        this.key = key;
    }
}
