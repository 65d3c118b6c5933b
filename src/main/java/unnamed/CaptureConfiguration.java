/*
 * Names the JPEG quality and rotation option keys and holds one capture options map.
 */
package unnamed;

public class CaptureConfiguration {
    public static final String JPEG_QUALITY = "jpegQuality";
    public static final String ROTATION = "rotation";

    public final CaptureOptions config = new CaptureOptions();
}
