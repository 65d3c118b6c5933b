/*
 * Declares one abstract method that takes a single object value.
 */
package unnamed;

public interface oi3 {

    void c(Object value);

}
