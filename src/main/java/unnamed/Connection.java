/*
 * An abstract closable connection with a static close helper that ignores null.
 */
package unnamed;

public abstract class Connection {

    public abstract void close();

    public static void close(Connection connection) {
        if (connection != null) connection.close();
    }

}
