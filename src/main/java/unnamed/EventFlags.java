/*
 * Wraps a SparseBooleanArray of flags; keyAt gives the key at an index, in ascending key order.
 */
package unnamed;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
