package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A list item's layout params; b holds its decoration insets. */
public class nz4 extends ViewGroup.MarginLayoutParams {

    public final Rect b = new Rect();

    public nz4(int width, int height) {
        super(width, height);
    }

}
