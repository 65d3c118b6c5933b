/*
 * Action to run against a session player.
 */
package unnamed;

public abstract class PlayerAction {
    public abstract void run(SessionPlayer player);
}
