/*
 * A handle that is released through its single dispose method.
 */
package unnamed;

/** A disposable handle. */
public interface DisposableHandle {

    void dispose();

}
