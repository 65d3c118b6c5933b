/*
 * Holds one pending object that is set and read from outside.
 */
package unnamed;

public class RequestHandle {
    public Object pending;
}
