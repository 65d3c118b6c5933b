/*
 * Success result holding a camera handle and its token. equals compares both fields by reference
 * identity, and toString labels the pair as a success.
 */
package unnamed;

public final class ActiveCameraResult implements CameraResult
{
    public final CameraHandle camera;
    public final CameraToken token;
    
    public ActiveCameraResult(final CameraHandle camera, final CameraToken token) {
        this.camera = camera;
        this.token = token;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveCameraResult)) {
            return false;
        }
        final ActiveCameraResult activeCameraResult = (ActiveCameraResult)o;
        return this.camera == activeCameraResult.camera && this.token == activeCameraResult.token;
    }
    
    @Override
    public final int hashCode() {
        // Identical references have equal hashes, so combining the two hashes with multiplier 31
        // stays consistent with the identity-based equals.
        return this.camera.hashCode() * 31 + this.token.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.camera + ", token=" + this.token + ")";
    }
}
