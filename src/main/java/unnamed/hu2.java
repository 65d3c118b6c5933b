package unnamed;

import java.util.Objects;

public final class hu2 {

    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }

}
