package unnamed;

public final class ub5 {

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

}
