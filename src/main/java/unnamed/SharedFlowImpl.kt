package unnamed

import kotlin.coroutines.suspendCoroutine

/** A shared flow: from head index n() on, [size] slots hold values or waiting emitters (SharedFlowEmitter). */
class SharedFlowImpl(capacity: Int) {
    @JvmField var k0: Array<Any?> = arrayOfNulls(Integer.highestOneBit(maxOf(capacity, 1) * 2 - 1))
    @JvmField var head = 0L
    @JvmField var size = 0

    fun n(): Long = head

    /** Called under the lock. */
    fun h() {
        while (size > 0 && k0[(head + size - 1).toInt() and k0.size - 1] === SharedFlows.a) SharedFlows.b(k0, head + --size, null)
    }

    /** Emits every value from the head on, then waits for more. */
    suspend fun p(collector: FlowCollector): Nothing {
        var i = n()
        while (true) {
            val v = synchronized(this) {
                if (i < head) i = head
                if (i < head + size) k0[(i++).toInt() and k0.size - 1] else this
            }
            if (v === this) suspendCoroutine<Unit> { }
            else if (v !== SharedFlows.a) collector.emit(if (v is SharedFlowEmitter) v.X else v)
        }
    }
}
