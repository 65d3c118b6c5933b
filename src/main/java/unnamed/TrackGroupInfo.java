/*
 * An immutable track group made of an id, an integer type and its formats; the varargs array is
 * stored as passed.
 */
package unnamed;

public class TrackGroupInfo {
    public final String id;
    public final int type;
    public final TrackFormat[] formats;

    public TrackGroupInfo(String id, int type, TrackFormat... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
    }
}
