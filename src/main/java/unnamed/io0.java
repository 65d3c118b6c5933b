package unnamed;

import java.util.List;

public final class io0 {

    public static <T> T A(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

}
