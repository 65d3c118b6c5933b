package unnamed;

public abstract class w82 {

    public abstract Object apply_3(Object value);

}
