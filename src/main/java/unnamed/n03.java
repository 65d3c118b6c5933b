package unnamed;

/** A function; n() is its caller, null when it has none. */
public class n03 extends l13 {

    public final c60 caller;

    public n03(c60 caller) {
        this.caller = caller;
    }

    public c60 n() {
        return caller;
    }

}
