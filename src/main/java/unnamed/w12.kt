package unnamed

/** A flow collector: takes each value the flow emits. */
interface w12 {
    suspend fun emit(value: Any?)
}
