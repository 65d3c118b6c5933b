/*
 * List of queue items, one for each window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlaybackTimeline {
    public final List<QueueItemInfo> items = new ArrayList<>();

    public int windowCount() {
        return items.size();
    }

    /**
     * Fills in the caller's window object and returns it; index must lie within items, or get
     * throws.
     */
    public TimelineWindow getWindow(int index, TimelineWindow window, long positionProjectionUs) {
        window.mediaItem = items.get(index);
        return window;
    }
}
