/*
 * An empty base type that TaggedAction and TaggedListener extend.
 */
package unnamed;

public class SourceCallback {
}
