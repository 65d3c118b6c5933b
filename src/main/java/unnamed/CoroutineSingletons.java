/*
 * Holds the marker a suspending call returns when it suspends instead of completing.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
