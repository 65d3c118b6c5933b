/*
 * Listener base that knows its job; invokeCancel is called only when handlesCancellation returns
 * true.
 */
package unnamed;

/** A listener installed on a job. */
public abstract class JobListenerNode {

    /**
     * Set by Job.install before the node is added to the job's list.
     */
    public Job job;

    public Job getJob() {
        return job;
    }

    public abstract boolean handlesCancellation();

    public abstract void invokeCancel(Throwable t);

}
