package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The device's quirks. */
public final class DeviceQuirks {

    private static final DeviceQuirks c = new DeviceQuirks();

    public final List<Object> a = new ArrayList<>();

    public static DeviceQuirks a() {
        return c;
    }

    public Object b(Class<?> quirkClass) {
        for (Object quirk : a) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

}
