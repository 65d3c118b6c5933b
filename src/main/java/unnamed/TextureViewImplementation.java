/*
 * Holds one mutable camera surface request, which is null until it is set.
 */
package unnamed;

public class TextureViewImplementation {
    public CameraSurfaceRequest surfaceRequest;
}
