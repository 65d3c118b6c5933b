/*
 * A single-method callback that receives a ControllerHandle.
 */
package unnamed;

public interface ControllerTask {
    void run(ControllerHandle controller);
}
