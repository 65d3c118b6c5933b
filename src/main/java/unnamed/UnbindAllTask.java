package unnamed;

public class UnbindAllTask implements Runnable {

    private final int a;
    private final Object b;

    public UnbindAllTask(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 22: unbinds every use case of the provider. */
    @Override
    public void run() {
        ((ProcessCameraProvider) b).f.clear();
    }

}
