/*
 * A suspending source of values, consumed by passing a FlowCollector to collect.
 */
package unnamed

/** A flow: collecting it hands each value to the collector. */
interface Flow {
    suspend fun collect(collector: FlowCollector)
}
