/*
 * Renderer state that records which input format and texture the current program was set up with.
 */
package unnamed;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public GlInputFormat inputFormat = GlInputFormat.DEFAULT;
    public int externalTextureId;
    public GlInputFormat programFormat;
    public int boundTexture;

    /**
     * Copies inputFormat as it is at call time, so a later change of inputFormat is not seen until
     * this runs again.
     */
    public void useProgramWithTexture(int textureId) {
        programFormat = inputFormat;
        boundTexture = textureId;
    }
}
