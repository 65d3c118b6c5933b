/*
 * Carries one flag telling whether a camera transform is present.
 */
package unnamed;

public class TransformationDetails {
    public boolean hasCameraTransform;
}
