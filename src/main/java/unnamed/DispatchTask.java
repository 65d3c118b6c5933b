package unnamed;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;

public final class DispatchTask extends Task {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Parameters come in a different order from the other constructor: second, first, then kind.
     */
    public DispatchTask(Object second, Object first, int kind, boolean marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public void run() {

        boolean flag0;
        int kind = this.kind;

        switch (kind) {
            case 0:

                // cancel(false) does not interrupt a running task; onCancelled runs only when the
                // cancel actually took effect.
                if (((Future) this.first).cancel(false))
                    ((Handle) this.second).onCancelled();

                break;
            case 1:

                ArrayList processors = null;
                ArrayList successors = null;
                ArrayList predecessors = null;
                Releaser releaser = null;

                // Only the removal and the snapshot happen under the registry lock; callbacks and
                // releases run after it is dropped.
                synchronized ((TaskRegistry) this.second) {

                    if (((TaskRegistry) this.second).entries.remove((Pair) this.first)) {

                        flag0 = true;

                        // When the last entry goes, only the releaser is taken and the three lists
                        // stay null.
                        if (((TaskRegistry) this.second).entries.isEmpty() != false) {

                            releaser = ((TaskRegistry) this.second).releaser;

                        } else {

                            successors = ((TaskRegistry) this.second).successors();
                            predecessors = ((TaskRegistry) this.second).predecessors();
                            processors = ((TaskRegistry) this.second).processors();

                        }

                    } else flag0 = false;

                }

                Releaser.notifySuccessors(successors);

                Releaser.notifyPredecessors(predecessors);

                Releaser.notifyProcessors(processors);

                if (releaser != null) releaser.release();

                // Released only if this task removed its pair, so a repeat run does not release it
                // again.
                if (flag0)

                    ((Releasable) ((Pair) this.first).first).release();

                break;
            case 2:

                Pending pending = (Pending) this.first;

                if (Objects.equals(Looper.myLooper(), Looper.getMainLooper()))
                    ((ExecutorHolder) this.second).executor.execute(new Step(2, pending));
                else pending.process();

                break;
            case 3:

                Session session = (Session) this.second;

                Guard guard = session.guard;

                Connection connection;

                // Taking and clearing the connection under the lock hands it to a single caller.
                synchronized (guard) {

                    connection = guard.connection;
                    guard.connection = null;
                    guard.count = 0;

                }

                Connection.close(connection);
                session.released = true;

                ((Releasable) this.first).release();

                break;
            default:

                ((Action) this.first).run();

                // The action is removed only after run returns; if run throws, it stays queued.
                synchronized (((Manager) ((Owner) this.second).target)) {

                    ((ArrayDeque) ((Manager) ((Owner) this.second).target).queue)
                            .remove((Action) this.first);

                }

        }

    }

    @Override
    public void dispatchProcessors() {

        int kind = this.kind;

        switch (kind) {
            case 1:

                Releaser.notifyProcessors(((TaskRegistry) this.second).processors());

                break;
            case 3:

                // Cancels the guard only while the session is still active.
                if (((Session) this.second).state.isActive())
                    ((Session) this.second).guard.cancel();

        }

    }

    @Override
    public void dispatchSuccessors() {

        switch (kind) {
            case 1:

                Releaser.notifySuccessors(((TaskRegistry) this.second).successors());

        }

    }

    @Override
    public void dispatchPredecessors() {

        switch (kind) {
            case 1:

                Releaser.notifyPredecessors(((TaskRegistry) this.second).predecessors());

        }

    }

}
