/*
 * Answers both lookup methods from the same name map, returning null for any name it lacks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Classifiers by name. */
public class DescriptorScope {

    public final Map<String, ClassDescriptor> classifiers = new HashMap<>();

    public Object getContributedClassifier(String name, NoLookupLocation location) {
        return classifiers.get(name);
    }

    public ClassDescriptor findClassifierByJavaClass(String name, ReflectJavaClass klass) {
        return classifiers.get(name);
    }

}
