/*
 * Task run with a session, a controller and a sequence number that returns a result.
 */
package unnamed;

public interface PlayerSessionTask {
    Object chainCall(SessionImpl session, ControllerHandle controller, int sequence);
}
