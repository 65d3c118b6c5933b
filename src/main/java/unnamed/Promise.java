/*
 * Result sink that is completed by calling resolve with a value.
 */
package unnamed;

public abstract class Promise {

    public abstract void resolve(Object value);

}
