/*
 * An IOException built around a cause, which also supplies its message.
 */
package unnamed;

import java.io.IOException;

public class DrmSessionError extends IOException {
    public DrmSessionError(Throwable cause) {
        super(cause);
    }
}
