/*
 * Inherits install unchanged and only passes the activity to the base constructor.
 */
package unnamed;

import android.app.Activity;

/** The splash from API 31, where the system draws the splash window itself. */
public class SplashScreenImpl31 extends SplashScreenImpl {

    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }

}
