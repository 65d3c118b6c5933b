package unnamed

import kotlin.coroutines.CoroutineContext

/** Hands values on to the collector until released. */
class w95(private val collector: w12, @JvmField val collectContext: CoroutineContext) : w12 {
    @JvmField var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
