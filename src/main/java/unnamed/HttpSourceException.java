/*
 * I/O failure that wraps a cause together with an int type code.
 */
package unnamed;

import java.io.IOException;

public class HttpSourceException extends IOException {
    public final int type;

    public HttpSourceException(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }
}
