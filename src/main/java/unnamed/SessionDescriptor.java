/*
 * Gives each session a random UUID and follows its window across timeline changes by media id,
 * taking the first window that matches.
 */
package unnamed;

import java.util.UUID;

/** A playback session of one timeline window. */
public class SessionDescriptor {
    public final String sessionId = UUID.randomUUID().toString();
    public int windowIndex;
    public boolean created;
    public boolean active;

    public SessionDescriptor(int windowIndex) {
        this.windowIndex = windowIndex;
    }

    /** Moves the session to its media item's window in the new timeline; false when the item is gone. */
    public boolean resolveToTimeline(PlaybackTimeline previous, PlaybackTimeline current) {
        // When there is no usable previous window, the index is kept and only checked against the
        // new window count.
        if (previous == null || windowIndex >= previous.windowCount()) {
            return windowIndex < current.windowCount();
        }
        String mediaId = previous.items.get(windowIndex).mediaId;
        // The loop writes windowIndex itself, so a miss leaves it equal to the new window count,
        // for example 3.
        for (windowIndex = 0; windowIndex < current.windowCount(); windowIndex++) {
            if (current.items.get(windowIndex).mediaId.equals(mediaId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFinishedAt(EventTime eventTime) {
        return eventTime.periodId != null && windowIndex < eventTime.periodId.windowIndex;
    }
}
