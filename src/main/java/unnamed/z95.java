package unnamed;

public abstract class z95 implements mu0<Object> {
}
