package unnamed;

public class fb1 implements Runnable {

    private final int a;
    private final Object b;

    public fb1(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 22: unbinds every use case of the provider. */
    @Override
    public void run() {
        ((fd0) b).f.clear();
    }

}
