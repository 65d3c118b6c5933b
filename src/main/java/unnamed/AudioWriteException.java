/*
 * A checked exception carrying an integer error code fixed at construction.
 */
package unnamed;

public class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(int errorCode) {
        this.errorCode = errorCode;
    }
}
