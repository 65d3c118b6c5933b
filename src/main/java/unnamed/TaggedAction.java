/*
 * A SourceCallback subclass built from a target, a kind and an argument.
 */
package unnamed;

public class TaggedAction extends SourceCallback {
    public TaggedAction(Object target, int kind, Object arg) {
    }
}
