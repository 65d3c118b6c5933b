package unnamed;

import android.content.res.Resources;

/** Loads a resource by id from a, through b. */
public class pi extends vt3 {

    public final Resources a;
    public final Object b;

    public pi(Resources resources, Object factory) {
        a = resources;
        b = factory;
    }

}
