/*
 * Holds a track override map; buildUpon starts a builder from a copy of it and leaves this
 * instance's map untouched.
 */
package unnamed;

public class TrackSelectionSettings {
    public final TrackOverrideMap overrides;

    public TrackSelectionSettings(TrackOverrideMap overrides) {
        this.overrides = overrides;
    }

    public TrackSelectionSettingsBuilder buildUpon() {
        return new TrackSelectionSettingsBuilder(overrides);
    }
}
