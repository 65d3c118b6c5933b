/*
 * An immutable holder around one Android Surface.
 */
package unnamed;

import android.view.Surface;

public class SurfaceWrapper {
    public final Surface surface;

    public SurfaceWrapper(Surface surface) {
        this.surface = surface;
    }
}
