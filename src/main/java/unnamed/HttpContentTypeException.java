/*
 * Checked I/O failure type that carries no fields of its own.
 */
package unnamed;

import java.io.IOException;

public class HttpContentTypeException extends IOException {
}
