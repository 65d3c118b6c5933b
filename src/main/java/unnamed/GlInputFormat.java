/*
 * Input formats the renderer can be set to; DEFAULT is its starting value.
 */
package unnamed;

public enum GlInputFormat {
    DEFAULT, YUV
}
