/*
 * A string-keyed option map whose lookup falls back to a default; a key stored with null gives
 * null, not the default.
 */
package unnamed;

import java.util.HashMap;

public class CaptureOptions extends HashMap<String, Object> {
    public Object retrieveOption(String key, Object defaultValue) {
        return getOrDefault(key, defaultValue);
    }
}
