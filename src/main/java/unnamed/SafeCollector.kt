/*
 * Wraps a flow collector and passes each emitted value to it until releaseIntercepted sets the
 * flag. After that, emit fails its check with an IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** Hands values on to the collector until released. */
class SafeCollector(private val collector: FlowCollector, @JvmField val collectContext: CoroutineContext) : FlowCollector {
    @JvmField var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
