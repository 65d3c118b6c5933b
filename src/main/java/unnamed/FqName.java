/*
 * Wraps a dot-separated qualified name; parentName drops the last segment, so "a.b.C" gives "a.b",
 * and a name without a dot has the root as parent.
 */
package unnamed;

public class FqName {

    public final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The parent name, "" at the root. */
    public String parentName() {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(0, dot);
    }

}
