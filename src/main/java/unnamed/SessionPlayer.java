/*
 * Holds minimal player state: a set of available command codes, one timeline, and the current
 * track selection settings and surface holder. currentTimeline returns that same timeline
 * instance, so callers see every removal.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SessionPlayer {
    public final Set<Integer> commands = new HashSet<>();
    public final PlaybackTimeline timeline = new PlaybackTimeline();
    public TrackSelectionSettings trackSelectionSettings;
    public SurfaceWrapper surfaceHolder;

    public void setTrackSelectionSettings(TrackSelectionSettings settings) {
        trackSelectionSettings = settings;
    }

    public void setSurfaceHolder(SurfaceWrapper holder) {
        surfaceHolder = holder;
    }

    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public PlaybackTimeline currentTimeline() {
        return timeline;
    }

    public void removeMediaItem(int index) {
        // The int argument removes by position, so later windows shift down by one; an index out
        // of range throws.
        timeline.items.remove(index);
    }
}
