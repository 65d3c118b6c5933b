/*
 * Factory that builds a ModelLoader with access to a multi-model factory.
 */
package unnamed;

public interface ModelLoaderFactory {

    ModelLoader build(MultiModelLoaderFactory multiFactory);

}
