package unnamed;

public class ExtensionRegistryLite {
}
