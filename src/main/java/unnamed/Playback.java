/*
 * Mutable player state read through plain getters.
 */
package unnamed;

public class Playback {
    public final TrackSet tracks = new TrackSet();
    /**
     * Starts at state 1 and changes only when a caller sets the field; currentTracks returns this
     * same TrackSet every time.
     */
    public int state = 1;
    public PlayerException error;
    public boolean playWhenReady;
    public int suppressionReason;

    public TrackSet currentTracks() {
        return tracks;
    }

    public int playbackState() {
        return state;
    }

    public PlayerException playerError() {
        return error;
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }

    public int suppressionReason() {
        return suppressionReason;
    }
}
