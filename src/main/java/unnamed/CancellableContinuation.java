package unnamed;

/** The continuation of an emitter waiting on a shared flow. */
public class CancellableContinuation {
}
