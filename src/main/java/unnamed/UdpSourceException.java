/*
 * An IOException subclass that only wraps a cause.
 */
package unnamed;

import java.io.IOException;

public class UdpSourceException extends IOException {
    public UdpSourceException(Throwable cause) {
        super(cause);
    }
}
