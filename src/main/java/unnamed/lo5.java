package unnamed;

import android.app.Activity;

/** The splash from API 31, where the system draws the splash window itself. */
public class lo5 extends j55 {

    public lo5(Activity activity) {
        super(activity);
    }

}
