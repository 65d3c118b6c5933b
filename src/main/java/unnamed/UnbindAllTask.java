/*
 * A runnable that, when run, casts its owner to ProcessCameraProvider and clears that provider's
 * use-case collection.
 */
package unnamed;

public class UnbindAllTask implements Runnable {

    private final int kind;
    private final Object owner;

    public UnbindAllTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 22: unbinds every use case of the provider. */
    @Override
    public void run() {
        ((ProcessCameraProvider) owner).useCases.clear();
    }

}
