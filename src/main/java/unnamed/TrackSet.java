package unnamed;

public class TrackSet {
    public final TrackGroupList groups = new TrackGroupList();

    public boolean containsType(int type) {
        for (TrackGroupState group : groups.list) {
            if (group.group.type == type) {
                return true;
            }
        }
        return false;
    }
}
