package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gives the package fragments of a package name. */
public class n73 {

    public final Map<String, List<m73>> a = new HashMap<>();

    public List<m73> c(String packageName) {
        List<m73> fragments = a.get(packageName);
        return fragments == null ? new ArrayList<>() : fragments;
    }

}
