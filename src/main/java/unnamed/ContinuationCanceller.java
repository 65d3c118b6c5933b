/*
 * Job listener that links a CancellableChild to its parent job. tryHandle forwards a child's
 * failure to the job's childCancelled and returns its answer, and invokeCancel tells the child
 * that its parent was cancelled, passing that job.
 */
package unnamed;

public final class ContinuationCanceller extends JobListenerNode implements CancellationHandle
{
    public final CancellableChild continuation;
    
    public ContinuationCanceller(final CancellableChild continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final boolean tryHandle(final Throwable t) {
        return this.getJob().childCancelled(t);
    }
    
    @Override
    public final boolean handlesCancellation() {
        return true;
    }
    
    @Override
    public final void invokeCancel(final Throwable t) {
        this.continuation.parentCancelled(this.getJob());
    }
}
