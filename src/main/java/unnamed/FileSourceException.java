/*
 * An IOException wrapping a cause, which also supplies its message.
 */
package unnamed;

import java.io.IOException;

public class FileSourceException extends IOException {
    public FileSourceException(Throwable cause) {
        super(cause);
    }
}
