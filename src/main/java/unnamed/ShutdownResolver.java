package unnamed;

public class ShutdownResolver implements FutureResolver {

    private final int a;
    private final Object b;

    public ShutdownResolver(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 9: CameraX shuts down on its executor. */
    @Override
    public Object attach(FutureCompleter completer) {
        ((CameraX) b).n.n.execute(() -> completer.set(null));
        return "CameraX shutdownInternal";
    }

}
