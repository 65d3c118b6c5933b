package unnamed;

/** The input of a database task: y names the database. */
public final class i05 {

    public final Object y;

    public i05(Object y) {
        this.y = y;
    }

}
