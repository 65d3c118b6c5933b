/*
 * Applies one controller step to a value. The kind decides whether the task is cast to
 * ControllerCallTask or ControllerFollowUp, so a task of the other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

/** Kind 5 chains a ControllerCallTask's future; other kinds run a ControllerFollowUp on the player and succeed. */
public class TaggedFunction implements Function<Object, ListenableResult> {
    private final SessionImpl session;
    private final ControllerHandle controller;
    private final Object task;
    private final int kind;

    public TaggedFunction(SessionImpl session, ControllerHandle controller, Object task, int kind) {
        this.session = session;
        this.controller = controller;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public ListenableResult apply(Object value) {
        if (kind == 5) {
            return ((ControllerCallTask) task).run(session, controller, value);
        }
        ((ControllerFollowUp) task).run(session.player, controller, value);
        // Follow-ups get an already completed future with result code 0, so callers can chain both
        // branches the same way.
        return ImmediateFutures.immediate(new SessionOutcome(0));
    }
}
