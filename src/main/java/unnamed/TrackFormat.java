/*
 * Mutable format fields: a MIME type, DRM data and a height that starts at -1.
 */
package unnamed;

public class TrackFormat {
    public String sampleMimeType;
    public int height = -1;
    public DrmData drmData;
}
