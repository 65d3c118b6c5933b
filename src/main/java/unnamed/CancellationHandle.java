/*
 * Takes a Throwable through tryHandle and reports, as a boolean, whether it was handled.
 */
package unnamed;

/** A child's link to its parent job. */
public interface CancellationHandle {

    boolean tryHandle(Throwable t);

}
