/*
 * A process-wide registry of quirk objects; get returns the first one that is an instance of the
 * given class, or null when none is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The device's quirks. */
public final class DeviceQuirks {

    private static final DeviceQuirks INSTANCE = new DeviceQuirks();

    public final List<Object> quirks = new ArrayList<>();

    public static DeviceQuirks getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, so the earliest-added match wins when several
            // qualify.
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

}
