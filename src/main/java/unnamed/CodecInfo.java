/*
 * Checks a MediaCodecInfo against one MIME type. Both checks first fetch the codec's capabilities
 * for that type, and a type the codec does not support counts as no capabilities, so the check
 * fails. supportsFormat asks for a decoder, with secure playback when requested;
 * isFormatCompatible checks the track kind that the MIME prefix names.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;

/** A codec and the MIME type it is used for. */
public class CodecInfo {

    public final MediaCodecInfo codecInfo;

    public final String mimeType;

    public CodecInfo(MediaCodecInfo codecInfo, String mimeType) {
        this.codecInfo = codecInfo;
        this.mimeType = mimeType;
    }

    /** A decoder listing the MIME type, playing secure content when that is asked for. */
    public boolean supportsFormat(Context context, Object format, boolean secure) {
        CodecCapabilities caps = capabilities();
        return caps != null && !codecInfo.isEncoder()
                && (!secure || caps.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback));
    }

    /** The codec has the capabilities of its MIME type's kind (video or audio), video ones for a known height. */
    public boolean isFormatCompatible(TrackFormat format) {
        CodecCapabilities caps = capabilities();
        // For "video/avc" and a height of 1080 the answer is whether 1080 is among the supported
        // heights; height -1 means unknown and passes. A MIME type that is neither video nor audio
        // passes once capabilities exist.
        return caps != null && (mimeType.startsWith("video/") ? caps.getVideoCapabilities() != null
                && (format.height == -1 || caps.getVideoCapabilities().getSupportedHeights().contains(format.height))
                : !mimeType.startsWith("audio/") || caps.getAudioCapabilities() != null);
    }

    private CodecCapabilities capabilities() {
        try {
            // getCapabilitiesForType throws IllegalArgumentException for a MIME type the codec
            // does not support; the null returned here makes both checks give false.
            return codecInfo.getCapabilitiesForType(mimeType);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

}
