package unnamed;

public final class bj8 {

    public static w05 a(Class<?> cls) {
        return new w05(cls);
    }

}
