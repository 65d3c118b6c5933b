/*
 * Queue entry with a fixed media id and a duration that can change.
 */
package unnamed;

public class QueueItemInfo {
    public final String mediaId;
    public long durationMs;

    public QueueItemInfo(String mediaId, long durationMs) {
        this.mediaId = mediaId;
        this.durationMs = durationMs;
    }
}
