/*
 * Callback side of a cancellable task, told once the task is cancelled.
 */
package unnamed;

/** Told when the task it waits on was cancelled. */
public abstract class Handle {

    public abstract void onCancelled();

}
