package unnamed;

public class LookupResult {

    public final int a;
    public final Object b;

    public LookupResult(int kind, Object value) {
        a = kind;
        b = value;
    }

}
