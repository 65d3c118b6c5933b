/*
 * I/O failure that records the response code it was built with.
 */
package unnamed;

import java.io.IOException;

public class HttpStatusException extends IOException {
    public final int responseCode;

    public HttpStatusException(int responseCode) {
        this.responseCode = responseCode;
    }
}
