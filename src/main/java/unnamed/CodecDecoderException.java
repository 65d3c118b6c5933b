/*
 * A checked exception holding an integer error code given when it is thrown.
 */
package unnamed;

public class CodecDecoderException extends Exception {
    public final int errorCode;

    public CodecDecoderException(int errorCode) {
        this.errorCode = errorCode;
    }
}
