/*
 * A base for continuations that accept results of any type, as Completion<Object>.
 */
package unnamed;

public abstract class AbstractCompletion implements Completion<Object> {
}
