/*
 * Declares one abstract method that receives an Exception.
 */
package unnamed;

public interface wt3 {

    void k(Exception e);

}
