package unnamed;

public class AudioPipeline {
    public AudioInput audioSource;
    public SerialExecutor executor;
    public EncoderHandle encoder;
}
