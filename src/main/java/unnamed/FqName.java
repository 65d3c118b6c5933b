package unnamed;

public class FqName {

    public final String a;

    public FqName(String name) {
        a = name;
    }

    /** The parent name, "" at the root. */
    public String b() {
        int dot = a.lastIndexOf('.');
        return dot < 0 ? "" : a.substring(0, dot);
    }

}
