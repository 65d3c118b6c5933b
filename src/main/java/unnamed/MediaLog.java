/*
 * Writes warnings to the Android log under a given tag.
 */
package unnamed;

import android.util.Log;

public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
