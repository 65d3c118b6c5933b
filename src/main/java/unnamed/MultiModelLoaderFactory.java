/*
 * Empty type that is passed to ModelLoaderFactory.build.
 */
package unnamed;

public class MultiModelLoaderFactory {
}
