package unnamed;

import java.util.concurrent.Executor;

/** CameraX's configuration: n is the camera executor. */
public class CameraConfig {

    public final Executor n;

    public CameraConfig(Executor executor) {
        n = executor;
    }

}
