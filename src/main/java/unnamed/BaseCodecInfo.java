/*
 * A CodecInfo that adds nothing, passing the codec and MIME type straight to its parent.
 */
package unnamed;

import android.media.MediaCodecInfo;

public class BaseCodecInfo extends CodecInfo {

    public BaseCodecInfo(MediaCodecInfo codecInfo, String mimeType) {
        super(codecInfo, mimeType);
    }

}
