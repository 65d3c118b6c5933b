/*
 * Declares one abstract method that receives a Throwable.
 */
package unnamed;

public interface zi5 {

    void g(Throwable exception);

}
