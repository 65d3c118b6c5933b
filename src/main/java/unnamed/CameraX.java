/*
 * Holds CameraX's shared lock, a main-thread Handler, its configuration, its numeric state and the
 * futures for initialization and shutdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** CameraX: its state (see CameraXStates), its shutdown future and its initialization future. */
public class CameraX {

    public final Object lock = new Object();
    /**
     * Bound to the main looper, so work posted to it runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CameraConfig config;
    public int state;
    public ListenableFuture shutdownFuture;
    public ListenableFuture initFuture;

    public CameraX(CameraConfig config) {
        this.config = config;
    }

    /** Stops a pending initialization. */
    public static void cancelInitialization(ListenableFuture initFuture) {
        if (initFuture != null) {
            // false: a running initialization is only marked cancelled, not interrupted; a null
            // future is ignored.
            initFuture.cancel(false);
        }
    }

}
