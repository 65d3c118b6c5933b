package unnamed;

import java.util.concurrent.Executor;

/**
 * Supplies a direct executor that runs each task at once on the calling thread.
 */
public final class CameraExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
