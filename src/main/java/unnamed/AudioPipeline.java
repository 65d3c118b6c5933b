/*
 * Bundles an audio input and an encoder handle, each created once, with a replaceable
 * SerialExecutor.
 */
package unnamed;

public class AudioPipeline {
    public final AudioInput audioSource = new AudioInput();
    public final EncoderHandle encoder = new EncoderHandle();
    public SerialExecutor executor;
}
