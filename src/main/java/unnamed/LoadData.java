/*
 * Mutable record of a loaded track's format, selection reason and type.
 */
package unnamed;

public class LoadData {
    public TrackFormat format;
    public int selectionReason;
    public int trackType;
}
