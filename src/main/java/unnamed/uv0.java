package unnamed;

public class uv0 implements FutureResolver {

    private final int a;
    private final Object b;

    public uv0(int kind, Object owner) {
        a = kind;
        b = owner;
    }

    /** Kind 9: CameraX shuts down on its executor. */
    @Override
    public Object attach(FutureCompleter completer) {
        ((ue0) b).n.n.execute(() -> completer.set(null));
        return "CameraX shutdownInternal";
    }

}
