package unnamed;

/** A suspend lambda: invokeSuspend runs it to its next suspension; its outcome goes to its completion. */
public abstract class iy5 implements mu0<Object> {

    public final int arity;

    public final mu0<?> completion;

    public iy5(int arity, mu0<?> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract mu0<?> create(mu0<?> completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == lw0.COROUTINE_SUSPENDED) return;
        } catch (Throwable t) {
            outcome = new nj8(t);
        }
        if (completion != null) completion.resumeWith(outcome);
    }

}
