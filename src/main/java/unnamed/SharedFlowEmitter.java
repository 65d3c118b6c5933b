package unnamed;

public final class SharedFlowEmitter implements DisposableHandle {

    public final SharedFlowImpl x;

    public final long y;

    public final Object X;

    public final CancellableContinuation Y;

    public SharedFlowEmitter(SharedFlowImpl buffer, long index, Object element, CancellableContinuation release) {
        this.x = buffer;
        this.y = index;
        this.X = element;
        this.Y = release;
    }

    @Override
    public final void c() {

        SharedFlowImpl r = this.x;
        synchronized (r) {

            boolean atomicNumberIsGreaterThanOrEqual;
            // Only indices at or beyond r.n() are acted on.
            atomicNumberIsGreaterThanOrEqual = this.y >= r.n();
            if (atomicNumberIsGreaterThanOrEqual) {

                Object[] elements = r.k0;

                elements.getClass();

                // Masking needs a power-of-two length: index 13 with 8 slots gives slot 5.
                int p = (int) this.y & elements.length - 1;

                // Leave the slot alone if another element now holds it.
                if (elements[p] != this) return;

                SharedFlows.b(elements, this.y, SharedFlows.a);

                r.h();

            }
        }
    }

}
