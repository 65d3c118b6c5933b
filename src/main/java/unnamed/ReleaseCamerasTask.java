/*
 * Runnable that clears the cameras-in-use list of a camera provider.
 */
package unnamed;

public class ReleaseCamerasTask implements Runnable {

    private final int kind;
    /**
     * Must be a ProcessCameraProvider, or run throws ClassCastException.
     */
    private final Object owner;

    public ReleaseCamerasTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 1: releases the provider's cameras. */
    @Override
    public void run() {
        ((ProcessCameraProvider) owner).camerasInUse.clear();
    }

}
