/*
 * Owns one SubtitleParsers instance, created with the factory and never replaced.
 */
package unnamed;

public class DefaultSourceFactory {
    public final SubtitleParsers subtitleParsers = new SubtitleParsers();
}
