/*
 * Keeps one Executor, set at construction and exposed as cameraExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** CameraX's configuration and its camera executor. */
public class CameraConfig {

    public final Executor cameraExecutor;

    public CameraConfig(Executor executor) {
        cameraExecutor = executor;
    }

}
