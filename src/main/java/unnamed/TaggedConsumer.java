/*
 * A consumer that passes each accepted value straight to completer.set, once per accept call.
 */
package unnamed;

import java.util.function.Consumer;

/** Completes the completer with the surface result. */
public class TaggedConsumer implements Consumer<Object> {
    private final FutureCompleter completer;

    public TaggedConsumer(int kind, FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
