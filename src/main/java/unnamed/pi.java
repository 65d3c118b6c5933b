package unnamed;

import android.content.res.Resources;

/** Holds the resources a and the factory b that it was built with. */
public class pi extends vt3 {

    public final Resources a;
    public final Object b;

    public pi(Resources resources, Object factory) {
        a = resources;
        b = factory;
    }

}
