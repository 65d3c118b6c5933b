/*
 * Edits a private copy of an override map, then wraps that map into new settings on build.
 */
package unnamed;

public class TrackSelectionSettingsBuilder {
    private final TrackOverrideMap overrides = new TrackOverrideMap();

    public TrackSelectionSettingsBuilder(TrackOverrideMap from) {
        overrides.putAll(from);
    }

    public TrackSelectionSettingsBuilder clearOverrides() {
        overrides.clear();
        return this;
    }

    public void addOverride(TrackOverride override) {
        // Entries are keyed by track group, so a second override for the same group replaces the
        // first.
        overrides.put(override.trackGroup, override);
    }

    public TrackSelectionSettings build() {
        return new TrackSelectionSettings(overrides);
    }
}
