/*
 * A ContainerExtractor that keeps only the TrackFormat it was made for.
 */
package unnamed;

public class UnsupportedSubtitleExtractor extends ContainerExtractor {
    public final TrackFormat format;

    public UnsupportedSubtitleExtractor(TrackFormat format) {
        this.format = format;
    }
}
