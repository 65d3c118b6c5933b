/*
 * Runs against a session, a controller and a value, and returns a ListenableResult.
 */
package unnamed;

public abstract class ControllerCallTask {
    public abstract ListenableResult run(SessionImpl session, ControllerHandle controller, Object value);
}
