/*
 * Unit of deferred work that a caller runs by calling process.
 */
package unnamed;

public abstract class Pending {

    public abstract void process();

}
