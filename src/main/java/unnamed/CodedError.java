/*
 * A checked exception built from a message string alone.
 */
package unnamed;

public class CodedError extends Exception {
    public CodedError(String message) {
        super(message);
    }
}
