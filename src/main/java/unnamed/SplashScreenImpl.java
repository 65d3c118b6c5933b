package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import id.velritec.app.R;

/** Installs the splash: the activity moves from its splash theme to the theme its postSplashScreenTheme names. */
public class SplashScreenImpl {

    public final Activity a;

    public SplashScreenImpl(Activity activity) {
        a = activity;
    }

    public void H() {
        TypedValue value = new TypedValue();
        if (a.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            a.setTheme(value.resourceId);
        }
    }

}
