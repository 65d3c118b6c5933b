package unnamed;

/** A function reference. */
public class l13 {
}
