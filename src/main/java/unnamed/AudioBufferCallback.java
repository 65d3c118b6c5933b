/*
 * Built from an audio pipeline, an integer kind and a future completer.
 */
package unnamed;

public class AudioBufferCallback {
    public AudioBufferCallback(AudioPipeline pipeline, int kind, FutureCompleter completer) {
    }
}
