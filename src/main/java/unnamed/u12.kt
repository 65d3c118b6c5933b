package unnamed

/** A flow: collecting it hands each value to the collector. */
interface u12 {
    suspend fun p(collector: w12)
}
