package unnamed;

import android.os.Handler;
import android.os.Looper;

/** CameraX: p is its state (CameraXStates.v), q its shutdown future, r its initialization future. */
public class CameraX {

    public final Object b = new Object();
    public final Handler e = new Handler(Looper.getMainLooper());
    public final CameraConfig n;
    public int p;
    public ListenableFuture q;
    public ListenableFuture r;

    public CameraX(CameraConfig config) {
        n = config;
    }

    /** Stops a pending initialization. */
    public static void a(ListenableFuture initFuture) {
        if (initFuture != null) {
            initFuture.cancel(false);
        }
    }

}
