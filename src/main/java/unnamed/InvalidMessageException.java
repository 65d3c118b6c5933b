/*
 * I/O failure for a bad message, which can also carry the partly parsed message.
 */
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {

    public ProtoMessage unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

}
