package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The device's quirks. */
public final class sb1 {

    private static final sb1 c = new sb1();

    public final List<Object> a = new ArrayList<>();

    public static sb1 a() {
        return c;
    }

    public Object b(Class<?> quirkClass) {
        for (Object quirk : a) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

}
