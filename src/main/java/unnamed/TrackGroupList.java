/*
 * Wraps a list of group states and hands out list iterators, starting at a given position and
 * wrapped in ReadOnlyListIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackGroupList {
    public final List<TrackGroupState> list = new ArrayList<>();

    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(list.listIterator(index));
    }
}
