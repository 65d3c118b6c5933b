/*
 * Wraps a Class to answer name queries.
 */
package unnamed;

/** A Java class seen by reflection. */
public class ReflectJavaClass {

    public final Class<?> klass;

    public ReflectJavaClass(Class<?> cls) {
        klass = cls;
    }

    /** Null for local and anonymous classes. */
    public FqName getFqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    public String getName() {
        // getSimpleName is empty for an anonymous class, and for an array it adds brackets, as in
        // String[].
        return klass.getSimpleName();
    }

}
