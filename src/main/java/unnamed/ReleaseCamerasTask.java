package unnamed;

public class ReleaseCamerasTask implements Runnable {

    private final int a;
    private final Object b;

    public ReleaseCamerasTask(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 1: releases the provider's cameras. */
    @Override
    public void run() {
        ((ProcessCameraProvider) b).i.clear();
    }

}
