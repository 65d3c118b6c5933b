package unnamed;

import android.os.Handler;
import android.os.Looper;

/** CameraX: p is its state (wv0.v), q its shutdown future, r its initialization future. */
public class ue0 {

    public final Object b = new Object();
    public final Handler e = new Handler(Looper.getMainLooper());
    public final CameraConfig n;
    public int p;
    public va3 q;
    public va3 r;

    public ue0(CameraConfig config) {
        n = config;
    }

    /** Stops a pending initialization. */
    public static void a(va3 initFuture) {
        if (initFuture != null) {
            initFuture.cancel(false);
        }
    }

}
