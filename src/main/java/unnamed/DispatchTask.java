/*
 * Runs one of five deferred actions chosen by kind: cancelling a Future, removing an entry from a
 * TaskRegistry, processing a Pending item off the main thread, tearing down a Session's
 * connection, or running an Action and dropping it from a Manager queue. subject and target are
 * cast differently for each kind, so a caller must pair each kind with the matching object types.
 * The dispatch methods act only for kinds 1 and 3 and do nothing for any other kind.
 */
package unnamed;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;

public final class DispatchTask extends Task {

    /**
     * Values 0 through 3 select the cases in run; any other value falls to the default case.
     */
    public final int kind;
    public final Object subject;
    public final Object target;

    public DispatchTask(Object subject, int kind, Object target) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
    }

    /**
     * Parameters come in a different order from the other constructor: target, subject, then kind.
     */
    public DispatchTask(Object target, Object subject, int kind, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
    }

    @Override
    public void run() {

        boolean removed;

        switch (kind) {
            case 0:

                // cancel(false) lets a task that is already running finish; onCancelled is called
                // only when this call actually cancelled the Future, not when it had already
                // completed or been cancelled.
                if (((Future) this.subject).cancel(false))
                    ((Handle) this.target).onCancelled();

                break;
            case 1:

                ArrayList processors = null;
                ArrayList successors = null;
                ArrayList predecessors = null;
                Releaser releaser = null;

                // Removal and the snapshot of the listener lists happen under the registry's lock,
                // while every notification and release below runs after the lock is let go.
                synchronized ((TaskRegistry) this.target) {

                    if (((TaskRegistry) this.target).entries.remove((Pair) this.subject)) {

                        removed = true;

                        // When the last entry goes, only the registry's releaser is kept and the
                        // three lists stay null; otherwise the lists are captured and no releaser
                        // runs.
                        if (((TaskRegistry) this.target).entries.isEmpty()) {

                            releaser = ((TaskRegistry) this.target).releaser;

                        } else {

                            successors = ((TaskRegistry) this.target).successors();
                            predecessors = ((TaskRegistry) this.target).predecessors();
                            processors = ((TaskRegistry) this.target).processors();

                        }

                    } else removed = false;

                }

                Releaser.notifySuccessors(successors);

                Releaser.notifyPredecessors(predecessors);

                Releaser.notifyProcessors(processors);

                if (releaser != null) releaser.release();

                // The pair's first element is released only if this task removed the pair, so a
                // second run with the same pair releases nothing.
                if (removed)

                    ((Releasable) ((Pair) this.subject).first).release();

                break;
            case 2:

                Pending pending = (Pending) this.subject;

                // On the main thread the work is posted to the holder's executor as a Step of kind
                // 2; on any other thread it is processed inline.
                if (Objects.equals(Looper.myLooper(), Looper.getMainLooper()))
                    ((ExecutorHolder) this.target).executor.execute(new Step(2, pending));
                else pending.process();

                break;
            case 3:

                Session session = (Session) this.target;

                Guard guard = session.guard;

                Connection connection;

                // Taking the connection and clearing it under the guard's lock means only one
                // caller gets the non-null connection; closing it happens outside the lock.
                synchronized (guard) {

                    connection = guard.connection;
                    guard.connection = null;
                    guard.count = 0;

                }

                Connection.close(connection);
                session.released = true;

                ((Releasable) this.subject).release();

                break;
            default:

                ((Action) this.subject).run();

                // The Action has already run by the time it is removed from the queue under the
                // manager's lock.
                synchronized (((Manager) ((Owner) this.target).target)) {

                    ((Manager) ((Owner) this.target).target).queue.remove(this.subject);

                }

        }

    }

    @Override
    public void dispatchProcessors() {

        switch (kind) {
            case 1:

                Releaser.notifyProcessors(((TaskRegistry) this.target).processors());

                break;
            case 3:

                // The guard is cancelled only while the session's job is still active.
                if (((Session) this.target).job.isActive())
                    ((Session) this.target).guard.cancel();

        }

    }

    @Override
    public void dispatchSuccessors() {

        switch (kind) {
            case 1:

                Releaser.notifySuccessors(((TaskRegistry) this.target).successors());

        }

    }

    @Override
    public void dispatchPredecessors() {

        switch (kind) {
            case 1:

                Releaser.notifyPredecessors(((TaskRegistry) this.target).predecessors());

        }

    }

}
