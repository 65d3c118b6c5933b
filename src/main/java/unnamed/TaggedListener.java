/*
 * A SourceCallback subclass that adds no members.
 */
package unnamed;

public class TaggedListener extends SourceCallback {
}
