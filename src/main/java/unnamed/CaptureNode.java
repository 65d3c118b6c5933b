package unnamed;

public class CaptureNode {
    public CaptureProcessorHolder holder;
}
