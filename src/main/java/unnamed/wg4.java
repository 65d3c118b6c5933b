package unnamed;

public abstract class wg4 {

    public abstract void resolve(Object value);

}
