/*
 * Receives each emitted value in a suspending emit call, which may pause the emitter.
 */
package unnamed

/** A flow collector: takes each value the flow emits. */
interface FlowCollector {
    suspend fun emit(value: Any?)
}
