/*
 * Passes the parent Job's cause straight into this job's own cancel.
 */
package unnamed;

/** A child that is cancelled with its parent's cause. */
public class CancellableChild extends Job {

    public void parentCancelled(Job parent) {
        cancel(parent.cause);
    }

}
