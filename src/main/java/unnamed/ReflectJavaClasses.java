/*
 * Factory that wraps a class in a new ReflectJavaClass on each call.
 */
package unnamed;

public final class ReflectJavaClasses {

    public static ReflectJavaClass create(Class<?> cls) {
        return new ReflectJavaClass(cls);
    }

}
