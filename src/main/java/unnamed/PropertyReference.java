package unnamed;

/** A property reference. */
public class PropertyReference {
}
