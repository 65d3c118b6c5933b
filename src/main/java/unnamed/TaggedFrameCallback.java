/*
 * A consumer that forwards each frame-timings object unchanged to the React host inspector target
 * it was built with.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostInspectorTarget;

import java.util.function.Consumer;

/** Hands frame timings to the inspector target. */
public class TaggedFrameCallback implements Consumer<Object> {
    private final ReactHostInspectorTarget target;

    public TaggedFrameCallback(int kind, ReactHostInspectorTarget target) {
        this.target = target;
    }

    @Override
    public void accept(Object frameTimings) {
        target.recordFrameTimings(frameTimings);
    }
}
