/*
 * An abstract base declaring no members; ExtractorProvider returns arrays of it.
 */
package unnamed;

public abstract class ContainerExtractor {
}
