/*
 * Holds a first-in first-out deque of actions; nothing here limits its size or locks it.
 */
package unnamed;

import java.util.ArrayDeque;

/** Queue of actions still to finish. */
public class Manager {

    public final ArrayDeque<Action> queue = new ArrayDeque<>();

}
