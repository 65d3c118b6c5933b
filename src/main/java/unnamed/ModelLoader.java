package unnamed;

/** What a ModelLoaderFactory builds. */
public class ModelLoader {
}
