package unnamed;

public class fv extends RuntimeException {

    public fv(Throwable cause) {
        super(cause);
    }

}
