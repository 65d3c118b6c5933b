package unnamed;

public final class ReflectJavaClasses {

    public static ReflectJavaClass a(Class<?> cls) {
        return new ReflectJavaClass(cls);
    }

}
