/*
 * Declares one abstract method that takes an Android Bundle.
 */
package unnamed;

public interface i54 {

    void b(android.os.Bundle bundle);

}
