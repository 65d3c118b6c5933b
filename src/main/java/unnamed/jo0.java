package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class jo0 {

    public static <T> List<T> d(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

}
