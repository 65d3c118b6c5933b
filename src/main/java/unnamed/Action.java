/*
 * A base for a unit of work that subclasses carry out in run.
 */
package unnamed;

public abstract class Action {

    public abstract void run();

}
