/*
 * Holds the NO_VALUE marker and a slot writer that masks an absolute index with the array length
 * minus one.
 */
package unnamed;

/** Slots of the shared flow SharedFlowImpl. */
public final class SharedFlows {

    /** An emptied slot. */
    public static final Object NO_VALUE = new Object();

    public static void setBufferAt(Object[] slots, long index, Object value) {
        // Requires a power-of-two length; for example, index 10 in 8 slots writes slot 2.
        slots[(int) index & slots.length - 1] = value;
    }

    /** A shared flow keeps its own buffer: fused with any context and buffer it stays itself. */
    public static <T> T fuseSharedFlow(T flow, Object context, int capacity, Object onBufferOverflow) {
        return flow;
    }

}
