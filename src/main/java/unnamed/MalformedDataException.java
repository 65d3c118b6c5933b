/*
 * I/O failure type for bad data, with no fields of its own.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
}
