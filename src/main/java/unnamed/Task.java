/*
 * Subclasses implement run plus three dispatch hooks, which match TaskRegistry's processor,
 * successor and predecessor lists.
 */
package unnamed;

/** A runnable task that also tells its processors, successors and predecessors. */
public abstract class Task implements Runnable {

    public abstract void dispatchProcessors();

    public abstract void dispatchSuccessors();

    public abstract void dispatchPredecessors();

}
