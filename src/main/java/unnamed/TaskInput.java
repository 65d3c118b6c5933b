package unnamed;

/** The input of a database task: y names the database. */
public final class TaskInput {

    public final Object y;

    public TaskInput(Object y) {
        this.y = y;
    }

}
