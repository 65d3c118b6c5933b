/*
 * Runs one SQLite module call as a restartable suspend lambda. invoke builds a fresh instance
 * through create and starts it with Unit. invokeSuspend is a two-state machine keyed by label. In
 * state 0 it reads the name, moves to state 1 and passes itself to the module as the continuation.
 * If the module suspends, the marker is returned, and a later resume re-enters at state 1, which
 * only rethrows a failed result before returning Unit.
 */
package unnamed

import expo.modules.sqlite.SQLiteModule

import kotlin.Unit

/**
 * Kind 0 deletes the database named by input.value. Any other kind ensures that database's path
 * exists.
 */
class SQLiteDatabaseSuspendTask(
    val module: SQLiteModule,
    val input: TaskInput,
    completion: Completion<Any?>?,
    val kind: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Holds the resume point: 0 before the module call, and 1 once the call has been made.
     */
    var label: Int = 0

    override fun create(completion: Completion<*>): Completion<kotlin.Unit> {
        when(kind) {
            // The new instance copies module, input and kind and is bound to the new completion,
            // so each invoke runs on its own state.
            0 -> return SQLiteDatabaseSuspendTask(module, input, completion as Completion<Any?>, 0)
            else -> return SQLiteDatabaseSuspendTask(module, input, completion as Completion<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> return (create(p1 as Completion<*>) as SQLiteDatabaseSuspendTask).invokeSuspend(kotlin.Unit)
            else -> return (create(p1 as Completion<*>) as SQLiteDatabaseSuspendTask).invokeSuspend(kotlin.Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when(kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultFailure.throwOnFailure(result)
                        val name = input.value as String
                        // label is set before the call, so a resume through this continuation
                        // enters state 1 and does not repeat the delete.
                        this.label = 1
                        if (module.deleteDatabaseAsync(name, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultFailure.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return kotlin.Unit
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultFailure.throwOnFailure(result)
                        val dbName = input.value as String
                        // label is set before the call, so a resume enters state 1 and does not
                        // repeat the path check.
                        this.label = 1
                        if (module.ensureDatabasePathExistsAsync(dbName, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultFailure.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
