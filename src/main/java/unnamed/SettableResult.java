/*
 * A ListenableResult subclass that adds no members of its own.
 */
package unnamed;

public class SettableResult extends ListenableResult {
}
