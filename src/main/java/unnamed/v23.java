package unnamed;

/** A property reference. */
public class v23 {
}
