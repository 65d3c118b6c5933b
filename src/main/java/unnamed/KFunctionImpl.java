/*
 * Function reference implementation whose caller is fixed at construction and may be null.
 */
package unnamed;

/** A function; getCaller() is its caller, null when it has none. */
public class KFunctionImpl extends FunctionReference {

    public final Caller caller;

    public KFunctionImpl(Caller caller) {
        this.caller = caller;
    }

    public Caller getCaller() {
        return caller;
    }

}
