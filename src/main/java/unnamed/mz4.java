package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the list's children in a, n wide. */
public class mz4 {

    public ViewGroup a;
    public int n;

    public int E() {
        return a.getPaddingLeft();
    }

    public int F() {
        return a.getPaddingRight();
    }

    public View u(int index) {
        return a.getChildAt(index);
    }

}
