package unnamed;

public class t implements Runnable {

    private final int a;
    private final Object b;

    public t(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 1: releases the provider's cameras. */
    @Override
    public void run() {
        ((fd0) b).i.clear();
    }

}
