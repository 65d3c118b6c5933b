/*
 * A checked exception carrying nothing beyond what Exception has.
 */
package unnamed;

public class DrmUnsupportedException extends Exception {
}
