package unnamed;

/** Loads data for a model. */
public class vt3 {
}
