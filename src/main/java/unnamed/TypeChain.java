/*
 * Builds TypeEntry levels from a class paired with its inner entry; close derives the new depth
 * from that inner entry.
 */
package unnamed;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Map;

public final class TypeChain {

    public static Map.Entry<Class<?>, TypeEntry> pair(Class<?> type, TypeEntry inner) {
        return new SimpleImmutableEntry<>(type, inner);
    }

    public static TypeEntry entry(Map.Entry<Class<?>, TypeEntry> pair, int depth) {
        return new TypeEntry(depth, pair.getKey(), pair.getValue());
    }

    /** Closes the chain with a level one deeper than its inner one. */
    public static TypeEntry close(Map.Entry<Class<?>, TypeEntry> pair) {
        // For example, an inner entry at depth 1 gives a closing entry at depth 2; a null inner
        // entry throws NullPointerException.
        return entry(pair, pair.getValue().depth + 1);
    }

}
