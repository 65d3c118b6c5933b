/*
 * Something that frees what it holds when release is called.
 */
package unnamed;

public abstract class Releasable {

    public abstract void release();

}
