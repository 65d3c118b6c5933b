/*
 * Gives the fallback MIME type a codec search may also try for a track format.
 */
package unnamed;

public final class CodecUtil {
    /** The MIME type a codec may also decode the format as: E-AC-3 for E-AC-3 JOC, else null. */
    public static String alternativeMimeType(TrackFormat format) {
        // equals is called on the constant, so a null sampleMimeType returns null instead of
        // throwing.
        return "audio/eac3-joc".equals(format.sampleMimeType) ? "audio/eac3" : null;
    }
}
