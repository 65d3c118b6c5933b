/*
 * Looks up fragments by package name in a map that is filled from outside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gives the package fragments of a package name. */
public class PackageFragmentProvider {

    public final Map<String, List<PackageFragmentDescriptor>> fragmentsByPackage = new HashMap<>();

    public List<PackageFragmentDescriptor> getPackageFragments(String packageName) {
        List<PackageFragmentDescriptor> fragments = fragmentsByPackage.get(packageName);
        // A missing name gives a new empty list that is not stored. A present name returns the
        // stored list itself, so changing that list changes the map's entry.
        return fragments == null ? new ArrayList<>() : fragments;
    }

}
