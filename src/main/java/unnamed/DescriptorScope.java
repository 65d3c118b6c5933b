package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Classifiers by name. */
public class DescriptorScope {

    public final Map<String, ClassDescriptor> a = new HashMap<>();

    public Object e(String name, NoLookupLocation location) {
        return a.get(name);
    }

    public ClassDescriptor v(String name, ReflectJavaClass klass) {
        return a.get(name);
    }

}
