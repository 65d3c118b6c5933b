/*
 * A linked level of a type chain; the one-argument constructor makes a level with no type and no
 * inner link.
 */
package unnamed;

/** One level of a type chain: a type over the inner level, at a depth; depth 1 is the innermost. */
public final class TypeEntry {

    public final int depth;

    public final Class<?> type;

    public final TypeEntry inner;

    public TypeEntry(int depth) {
        this(depth, null, null);
    }

    public TypeEntry(int depth, Class<?> type, TypeEntry inner) {
        this.depth = depth;
        this.type = type;
        this.inner = inner;
    }

}
