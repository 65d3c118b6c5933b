/*
 * Four-valued feature setting with one shared EnumConverter.
 */
package unnamed;

public enum FeatureState {
    UNSPECIFIED, 
    OFF, 
    ON, 
    PREVIEW;

    public static final EnumConverter converter = new EnumConverter(22);
}
