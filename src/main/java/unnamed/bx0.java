package unnamed;

import android.media.MediaCodec;

public class bx0 {

    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();

}
