/*
 * Unchecked exception that wraps a given cause.
 */
package unnamed;

public class InterruptedRuntimeException extends RuntimeException {

    public InterruptedRuntimeException(Throwable cause) {
        super(cause);
    }

}
