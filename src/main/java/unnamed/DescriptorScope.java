package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Classifiers by name. */
public class DescriptorScope {

    public final Map<String, au3> a = new HashMap<>();

    public Object e(String name, w14 location) {
        return a.get(name);
    }

    public au3 v(String name, w05 klass) {
        return a.get(name);
    }

}
