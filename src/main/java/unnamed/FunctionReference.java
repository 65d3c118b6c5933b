package unnamed;

/** A function reference. */
public class FunctionReference {
}
