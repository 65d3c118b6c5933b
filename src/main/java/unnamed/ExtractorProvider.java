/*
 * Supplies an array of ContainerExtractor instances from createExtractors.
 */
package unnamed;

public interface ExtractorProvider {
    ContainerExtractor[] createExtractors();
}
