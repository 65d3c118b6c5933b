/*
 * Holds one group's per-track selection flags; length comes from the group's format count, not
 * from the flags array.
 */
package unnamed;

public class TrackGroupState {
    public final TrackGroupInfo group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupState(TrackGroupInfo group, boolean... selected) {
        this.group = group;
        length = group.formats.length;
        this.selected = selected;
    }
}
