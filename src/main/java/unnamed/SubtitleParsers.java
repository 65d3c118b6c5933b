/*
 * Support is a key lookup on the format's sample MIME type, and creation calls the matching
 * supplier.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Supplier;

/** Subtitle parser makers by sample MIME type. */
public class SubtitleParsers extends HashMap<String, Supplier<?>> {
    public boolean supportsFormat(TrackFormat format) {
        return containsKey(format.sampleMimeType);
    }

    public Object create(TrackFormat format) {
        // For an unknown type, get returns null, so check supportsFormat first to avoid a
        // NullPointerException.
        return get(format.sampleMimeType).get();
    }
}
