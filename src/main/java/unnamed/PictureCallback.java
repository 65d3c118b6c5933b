/*
 * Callback that receives a picture result as a bundle.
 */
package unnamed;

import android.os.Bundle;

public interface PictureCallback {
    void onPictureTaken(Bundle response);
}
