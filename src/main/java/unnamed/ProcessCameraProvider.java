/*
 * State of a camera provider: lock is a shared monitor object, and its lists and maps start empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The camera provider: its CameraX, its bound use cases and its cameras in use. */
public class ProcessCameraProvider {

    public final Object lock = new Object();
    public Object configProvider;
    public ListenableFuture shutdownFuture;
    public CameraX cameraX;
    public Context context;
    public final List<Object> useCases = new ArrayList<>();
    public final HashMap<Object, Object> cameraInfoMap = new HashMap<>();
    public final HashSet<Object> configuredCameraIds = new HashSet<>();
    /**
     * Cleared by ReleaseCamerasTask when that task runs.
     */
    public final List<Object> camerasInUse = new ArrayList<>();

    /**
     * Sets both fields together; neither is checked for null.
     */
    public void setCameraX(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }

}
