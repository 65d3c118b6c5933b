/*
 * Acts on a session player and a controller with a value, returning nothing.
 */
package unnamed;

public abstract class ControllerFollowUp {
    public abstract void run(SessionPlayer player, ControllerHandle controller, Object value);
}
