/*
 * Describes a dynamic range by its HDR flag and bit depth; is10BitHdr needs both HDR and exactly
 * 10 bits, so 12-bit HDR gives false.
 */
package unnamed;

public class DynamicRange {
    public final boolean hdr;
    public final int bitDepth;

    public DynamicRange(boolean hdr, int bitDepth) {
        this.hdr = hdr;
        this.bitDepth = bitDepth;
    }

    public boolean is10BitHdr() {
        return hdr && bitDepth == 10;
    }
}
