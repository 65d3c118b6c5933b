package unnamed;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Map;

public final class TypeChain {

    public static Map.Entry<Class<?>, TypeEntry> c(Class<?> type, TypeEntry inner) {
        return new SimpleImmutableEntry<>(type, inner);
    }

    public static TypeEntry h(Map.Entry<Class<?>, TypeEntry> pair, int depth) {
        return new TypeEntry(depth, pair.getKey(), pair.getValue());
    }

    /** Closes the chain with a level one deeper than its inner one. */
    public static TypeEntry l(Map.Entry<Class<?>, TypeEntry> pair) {
        return h(pair, pair.getValue().depth + 1);
    }

}
