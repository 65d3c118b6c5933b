/*
 * Player failure with a fixed error code; type and formatSupport are set after construction.
 */
package unnamed;

public class PlayerException extends Exception {
    public final int errorCode;
    public int type;
    public int formatSupport;

    public PlayerException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
