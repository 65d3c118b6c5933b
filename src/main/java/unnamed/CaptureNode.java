/*
 * Owns one CaptureProcessorHolder, created with the node and never replaced.
 */
package unnamed;

public class CaptureNode {
    public final CaptureProcessorHolder holder = new CaptureProcessorHolder();
}
