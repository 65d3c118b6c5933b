/*
 * Precondition checks for the renderer that throw IllegalStateException when its state or the
 * calling thread is wrong.
 */
package unnamed;

public final class GlChecks {
    /**
     * Throws when initialized differs from expected; with expected true and initialized false, the
     * message says the renderer is not initialized.
     */
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "Renderer is not initialized." : "Renderer is already initialized.");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not on the GL thread.");
        }
    }
}
