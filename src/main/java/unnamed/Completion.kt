/*
 * A single-method callback that receives the outcome of a suspended computation.
 */
package unnamed

/** A continuation: takes the result (a value, or a failed result ResultFailure) of what it waited for. */
interface Completion<in T> {
    fun resumeWith(result: Any?)
}
