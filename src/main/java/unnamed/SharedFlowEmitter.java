/*
 * Stands for an emitter waiting in a shared flow's buffer at an absolute index. dispose takes it
 * back out only if it still holds its slot.
 */
package unnamed;

public final class SharedFlowEmitter implements DisposableHandle {

    public final SharedFlowImpl flow;

    public final long index;

    public final Object value;

    public final CancellableContinuation cont;

    public SharedFlowEmitter(SharedFlowImpl flow, long index, Object value, CancellableContinuation cont) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.cont = cont;
    }

    @Override
    public final void dispose() {

        SharedFlowImpl flow = this.flow;
        // Locks the flow object itself, the same monitor that collect uses, so head, size and
        // buffer stay consistent.
        synchronized (flow) {

            // Only indices at or beyond flow.headIndex() are acted on.
            if (this.index >= flow.headIndex()) {

                Object[] buffer = flow.buffer;

                // Masking needs a power-of-two length: index 13 with 8 slots gives slot 5.
                int slot = (int) this.index & buffer.length - 1;

                // Leave the slot alone if another element now holds it.
                if (buffer[slot] != this) return;

                // Writing NO_VALUE instead of null keeps the slot counted but skipped by
                // collectors until tail cleanup nulls it.
                SharedFlows.setBufferAt(buffer, this.index, SharedFlows.NO_VALUE);

                flow.cleanupTailLocked();

            }
        }
    }

}
