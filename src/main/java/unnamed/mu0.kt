package unnamed

/** A continuation: takes the result (a value, or a failed result nj8) of what it waited for. */
interface mu0<in T> {
    fun resumeWith(result: Any?)
}
