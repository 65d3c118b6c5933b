/*
 * Interface that hands a codec its parameters and its input buffers, plain or secure, with their
 * timestamps and flags.
 */
package unnamed;

public interface MediaCodecBufferEnqueuer {

    void setParameters(android.os.Bundle bundle);

    void queueSecureInputBuffer(int index, CryptoInfo info, long timeUs, int flags);

    void queueInputBuffer(int index, int size, long timeUs, int flags);

}
