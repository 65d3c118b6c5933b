/*
 * Connection and use count of a session, cleared together under the guard's own lock.
 */
package unnamed;

/** Holds a session's connection and its use count. */
public class Guard {

    public Connection connection;

    public int count;

    public Guard(Connection connection) {
        this.connection = connection;
    }

    /** Drops and closes the connection. */
    public void cancel() {
        Connection c;
        synchronized (this) {
            // Only one cancel can take the connection, because it is taken and cleared under the
            // lock; a later cancel gets null. Closing happens after the lock is released.
            c = connection;
            connection = null;
            count = 0;
        }
        Connection.close(c);
    }

}
