package unnamed;

public class ld2 {

    public final int a;
    public final Object b;

    public ld2(int kind, Object value) {
        a = kind;
        b = value;
    }

}
