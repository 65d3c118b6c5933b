// Stand-in for expo-camera's ExpoCameraView: its preview surface provider and its picture-saved listener.
package expo.modules.camera;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import java.util.function.Consumer;

import unnamed.CameraExecutors;
import unnamed.CameraSurfaceRequest;

public class ExpoCameraView {
    public Consumer<Bundle> onPictureSavedListener;

    /** Answers the preview's surface request with a surface on the view's texture. */
    public static void providePreviewSurface(SurfaceTexture texture, ExpoCameraView view, CameraSurfaceRequest request) {
        Surface surface = new Surface(texture);
        request.provideSurface(surface, CameraExecutors.direct(), result -> surface.release());
    }

    public void onPictureSaved(Bundle response) {
        if (onPictureSavedListener != null) {
            onPictureSavedListener.accept(response);
        }
    }
}
