/*
 * Holds a session reference that is set from outside.
 */
package unnamed;

public class LegacySessionStub {
    public SessionImpl session;
}
