package unnamed;

public interface MediaCodecBufferEnqueuer {

    void d(android.os.Bundle bundle);

    void e(int index, CryptoInfo info, long timeUs, int flags);

    void h(int index, int size, long timeUs, int flags);

}
