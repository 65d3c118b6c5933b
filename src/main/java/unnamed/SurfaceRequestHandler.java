/*
 * A callback contract invoked with each CameraSurfaceRequest.
 */
package unnamed;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(CameraSurfaceRequest request);
}
