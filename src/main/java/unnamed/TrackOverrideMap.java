/*
 * An insertion-ordered map from track group to its override; valuesView returns the map itself,
 * not a copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class TrackOverrideMap extends LinkedHashMap<TrackGroupInfo, TrackOverride> {
    public TrackOverrideMap valuesView() {
        return this;
    }

    public Iterator<TrackOverride> valuesIterator() {
        return values().iterator();
    }
}
