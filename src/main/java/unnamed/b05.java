package unnamed;

import android.view.View;

/** A list item holder: a its view. */
public class b05 {

    public final View a;
    public boolean b = true;
    public boolean c;

    public b05(View view) {
        a = view;
    }

    public void n(boolean recyclable) {
        b = recyclable;
    }

    /** Ignored holders never move. */
    public boolean h() {
        return c;
    }

}
