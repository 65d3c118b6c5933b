/*
 * Cancellation state shared by a job and its listener nodes: cause stays null while the job is
 * active and is set once, by the first cancel.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Active until cancelled with a cause; the cancellation reaches each node installed before or after it. */
public class Job {

    public volatile Throwable cause;

    private final List<JobListenerNode> nodes = new CopyOnWriteArrayList<>();

    public boolean isActive() {
        return cause == null;
    }

    public void install(JobListenerNode node) {
        node.job = this;
        Throwable c;
        // Because the node is added and the cause read under one lock, no node is ever missed. If
        // cancel set the cause first, install sees it and calls the node itself; otherwise the
        // node is already in the list when cancel iterates.
        synchronized (this) {
            nodes.add(node);
            c = cause;
        }
        if (c != null && node.handlesCancellation()) node.invokeCancel(c);
    }

    public boolean cancel(Throwable t) {
        synchronized (this) {
            // The first cause wins; a later cancel changes nothing and returns false.
            if (cause != null) return false;
            cause = t;
        }
        // The copy-on-write list lets this loop run outside the lock while other nodes are being
        // installed.
        for (JobListenerNode node : nodes) {
            if (node.handlesCancellation()) node.invokeCancel(t);
        }
        return true;
    }

    /** A child's failure cancels this job, which takes it as handled. */
    public boolean childCancelled(Throwable t) {
        cancel(t);
        return true;
    }

}
