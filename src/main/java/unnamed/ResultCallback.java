/*
 * A callback that receives only the exception when an operation fails.
 */
package unnamed;

public interface ResultCallback {
    void onError(Exception e);
}
