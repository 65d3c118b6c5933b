/*
 * Immutable pair of an error code and a sub-error code for metrics.
 */
package unnamed;

public class MetricsErrorInfo {
    public final int errorCode;
    public final int subErrorCode;

    public MetricsErrorInfo(int errorCode, int subErrorCode) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
