/*
 * Adds no behavior of its own: it passes a MediaCodecInfo and a MIME type to BaseCodecInfo's
 * constructor.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecInfoEntry extends BaseCodecInfo {
    public CodecInfoEntry(final MediaCodecInfo codecInfo, final String mimeType) {
        super(codecInfo, mimeType);
    }
}
