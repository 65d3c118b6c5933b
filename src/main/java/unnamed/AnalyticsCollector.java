/*
 * Holds EventTime entries keyed by int in a SparseArray that starts empty and is never replaced.
 */
package unnamed;

import android.util.SparseArray;

public class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
