/*
 * Common base type for messages and their builders.
 */
package unnamed;

public abstract class MessageBuilderOrMessage {
}
