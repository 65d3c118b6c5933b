/*
 * A mutable holder with a fixed integer tag and four untyped object slots.
 */
package unnamed;

public class TaggedHolder {
    public final int tag;
    public Object target;
    public Object first;
    public Object second;
    public Object third;

    public TaggedHolder(int tag) {
        this.tag = tag;
    }
}
