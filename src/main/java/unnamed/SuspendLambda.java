/*
 * Any throw from invokeSuspend becomes a ResultFailure, so the completion receives success and
 * failure through the same Object argument.
 */
package unnamed;

/** A suspend lambda: invokeSuspend runs it to its next suspension; its outcome goes to its completion. */
public abstract class SuspendLambda implements Completion<Object> {

    public final int arity;

    public final Completion<?> completion;

    public SuspendLambda(int arity, Completion<?> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Completion<?> create(Completion<?> completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // While the body is suspended nothing is forwarded; only a finished value or a failure
            // reaches the completion.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return;
        } catch (Throwable t) {
            outcome = new ResultFailure(t);
        }
        // With no completion, the outcome is dropped, failures included.
        if (completion != null) completion.resumeWith(outcome);
    }

}
