/*
 * Declares one abstract method that takes two objects and returns an Object.
 */
package unnamed;

public interface ha2 {

    Object a(Object any, Object value);

}
