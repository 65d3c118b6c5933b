/*
 * A ContainerExtractor that holds an untyped parser together with the TrackFormat it handles.
 */
package unnamed;

public class TextTrackExtractor extends ContainerExtractor {
    public final Object parser;
    public final TrackFormat format;

    public TextTrackExtractor(Object parser, TrackFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
