/*
 * Property reference implementation that finds its backing field by name, lazily.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A property of a class; javaField finds its backing field once, null when it has none. */
public class KPropertyImpl extends PropertyReference {

    public final Lazy<Field> javaField;

    public KPropertyImpl(Class<?> owner, String name) {
        // The lookup runs on the first getValue and its result is kept, null included.
        // getDeclaredField sees only the fields declared on owner itself, not inherited ones.
        javaField = LazyKt.lazy(() -> {
            try {
                return owner.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                return null;
            }
        });
    }

}
