// Stand-in for expo-camera's PictureOptions: the pictureRef option.
package expo.modules.camera;

public class PictureOptions {
    public boolean pictureRef;

    public boolean getPictureRef() {
        return pictureRef;
    }
}
