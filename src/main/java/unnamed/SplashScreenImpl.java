/*
 * Keeps the activity it was built with and switches that activity's theme once, when install is
 * called.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import id.velritec.app.R;

/** Installs the splash: the activity moves from its splash theme to the theme its postSplashScreenTheme names. */
public class SplashScreenImpl {

    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so resourceId is the final theme; if the attribute is
        // absent, the current theme stays.
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            activity.setTheme(value.resourceId);
        }
    }

}
