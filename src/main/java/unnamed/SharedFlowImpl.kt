/*
 * Stores values at absolute indices in a power-of-two ring buffer, masking each index with the
 * array length minus one.
 */
package unnamed

import kotlin.coroutines.suspendCoroutine

/** A shared flow: from head index headIndex() on, [size] slots hold values or waiting emitters (SharedFlowEmitter). */
class SharedFlowImpl(capacity: Int) {
    /**
     * Rounds the length to a power of two: capacity 5 gives highestOneBit(9) = 8, and capacity 0
     * gives 1.
     */
    @JvmField var buffer: Array<Any?> = arrayOfNulls(Integer.highestOneBit(maxOf(capacity, 1) * 2 - 1))
    @JvmField var head = 0L
    @JvmField var size = 0

    fun headIndex(): Long = head

    /** Called under the lock. */
    fun cleanupTailLocked() {
        // Pops trailing NO_VALUE slots one at a time, nulling each, and stops at the first live
        // slot, so gaps further in remain.
        while (size > 0 && buffer[(head + size - 1).toInt() and buffer.size - 1] === SharedFlows.NO_VALUE) SharedFlows.setBufferAt(buffer, head + --size, null)
    }

    /** Emits every value from the head on, then waits for more. */
    suspend fun collect(collector: FlowCollector): Nothing {
        var i = headIndex()
        while (true) {
            val v = synchronized(this) {
                // A collector that has fallen behind the head skips ahead to it.
                if (i < head) i = head
                if (i < head + size) buffer[(i++).toInt() and buffer.size - 1] else this
            }
            if (v === this) suspendCoroutine<Unit> { }
            else if (v !== SharedFlows.NO_VALUE) collector.emit(if (v is SharedFlowEmitter) v.value else v)
        }
    }
}
