/*
 * An immutable wrapper holding one untyped value set at construction.
 */
package unnamed;

/** The input of a database task: value names the database. */
public final class TaskInput {

    public final Object value;

    public TaskInput(Object value) {
        this.value = value;
    }

}
