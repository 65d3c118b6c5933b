/*
 * Static media helpers: a device description string, the mapping of platform diagnostic and DRM
 * error codes, and the chaining of futures.
 */
package unnamed;

import android.os.Build;

import java.util.function.Function;

public final class MediaUtil {
    /**
     * Built once at class load from Build fields, joined with commas.
     */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /** The trailing number of a platform diagnostics string ("..._neg_N" is -N), or 0. */
    public static int errorCodeFromDiagnostics(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_");
        int n = parts.length;
        try {
            int code = Integer.parseInt(parts[n - 1]);
            // For "x_neg_22" the parts are x, neg and 22, so code is 22 and the result is -22;
            // "x_22" gives 22.
            return n > 1 && parts[n - 2].equals("neg") ? -code : code;
        } catch (NumberFormatException e) {
            // When the last part is not a number, as in "abc" or an empty string, the result is 0.
            return 0;
        }
    }

    /**
     * Maps a MediaDrm.ErrorCodes value onto a DRM playback error: 6002 provisioning, 6003 content,
     * 6004 license, 6005 disallowed operation, 6006 system.
     */
    public static int errorCodeForDrmError(int code) {
        switch (code) {
            case 24: case 25: case 26: case 27: case 28:
                return 6002;
            case 15: case 33:
                return 6003;
            case 10: case 11: case 17: case 19: case 20: case 21: case 22:
                return 6004;
            case 2: case 4: case 7: case 16: case 18:
                return 6005;
            default:
                // Any code not listed above, for example 0, maps to 6006.
                return 6006;
        }
    }

    public static ListenableResult transformAsync(ListenableResult future, Function<Object, ListenableResult> step) {
        // The cast holds because ListenableResult.newIncompleteFuture makes thenCompose return a
        // ListenableResult, which completes with the future that step returns.
        return (ListenableResult) future.thenCompose(step);
    }
}
