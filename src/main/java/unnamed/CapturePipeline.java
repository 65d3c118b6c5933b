/*
 * Owns one CaptureNode, created with the pipeline and never replaced.
 */
package unnamed;

public class CapturePipeline {
    public final CaptureNode node = new CaptureNode();
}
