/*
 * Pairs a Guard with a Job and records whether the session has been released.
 */
package unnamed;

public class Session {

    public final Guard guard;

    public final Job job;

    public boolean released;

    public Session(Guard guard, Job job) {
        this.guard = guard;
        this.job = job;
    }

}
