/*
 * Declares one abstract method with no arguments and no result.
 */
package unnamed;

public interface uk3 {

    void j();

}
