package unnamed;

/** A Java class seen by reflection. */
public class ReflectJavaClass {

    public final Class<?> a;

    public ReflectJavaClass(Class<?> cls) {
        a = cls;
    }

    /** Null for local and anonymous classes. */
    public FqName c() {
        String name = a.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    public String e() {
        return a.getSimpleName();
    }

}
