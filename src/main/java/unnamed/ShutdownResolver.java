/*
 * Attaches a completer by scheduling a null completion on the CameraX config's camera executor,
 * and returns a fixed descriptive string.
 */
package unnamed;

public class ShutdownResolver implements FutureResolver {

    private final int kind;
    private final Object owner;

    public ShutdownResolver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 9: CameraX shuts down on its executor. */
    @Override
    public Object attach(FutureCompleter completer) {
        ((CameraX) owner).config.cameraExecutor.execute(() -> completer.set(null));
        return "CameraX shutdownInternal";
    }

}
