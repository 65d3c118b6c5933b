/*
 * Answers whether any group of a given type has a selected flag, returning on the first match;
 * empty lists give false.
 */
package unnamed;

public class TrackSet {
    public final TrackGroupList groups = new TrackGroupList();

    public boolean isTypeSelected(int type) {
        for (TrackGroupState group : groups.list) {
            for (boolean selected : group.selected) {
                if (selected && group.group.type == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
