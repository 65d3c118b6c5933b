/*
 * Called when iteration finishes, with the listener and its EventFlags.
 */
package unnamed;

public interface FlagsEvent {
    void onIterationFinished(Object listener, EventFlags flags);
}
