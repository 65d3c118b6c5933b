package unnamed;

public class CapturePipeline {
    public CaptureNode node;
}
