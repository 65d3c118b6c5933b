/*
 * A checked exception holding a diagnostic info string given at construction.
 */
package unnamed;

public class DecoderInitException extends Exception {
    public final String diagnosticInfo;

    public DecoderInitException(String diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }
}
