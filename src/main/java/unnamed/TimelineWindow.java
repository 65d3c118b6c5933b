/*
 * A timeline window whose one mutable field is its media item.
 */
package unnamed;

public class TimelineWindow {
    public QueueItemInfo mediaItem;
}
