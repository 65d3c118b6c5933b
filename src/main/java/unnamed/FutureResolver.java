/*
 * Receives the completer for a new future and returns a value kept as its tag.
 */
package unnamed;

public interface FutureResolver {
    Object attach(FutureCompleter completer);
}
