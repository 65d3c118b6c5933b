package unnamed;

public final class k27 {

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

}
