package unnamed;

/** Active until cancelled with a cause. */
public class Job {

    public volatile Throwable cause;

    public boolean isActive() {
        return cause == null;
    }

    public synchronized boolean cancel(Throwable t) {
        if (cause != null) return false;
        cause = t;
        return true;
    }

    /** A child's failure cancels this job, which takes it as handled. */
    public boolean childCancelled(Throwable t) {
        cancel(t);
        return true;
    }

}
