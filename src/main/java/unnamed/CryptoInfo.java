/*
 * Wraps one platform MediaCodec.CryptoInfo, created with the object and never swapped.
 */
package unnamed;

import android.media.MediaCodec;

public class CryptoInfo {

    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

}
