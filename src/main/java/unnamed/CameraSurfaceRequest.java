/*
 * Holds a dynamic range and the one surface accepted for a request; only the first provided
 * surface is kept.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class CameraSurfaceRequest {
    public DynamicRange dynamicRange;
    public Surface surface;

    /** Takes the first surface; a later one is handed back at once to its result listener. */
    public void provideSurface(Surface s, Executor executor, Consumer<Object> onResult) {
        if (surface == null) {
            surface = s;
        } else {
            // onResult runs on the given executor, which may be a thread other than the caller's.
            executor.execute(() -> onResult.accept(s));
        }
    }
}
