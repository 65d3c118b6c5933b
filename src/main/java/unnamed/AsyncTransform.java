/*
 * Turns an input value into a ListenableResult for the caller to wait on or chain.
 */
package unnamed;

public interface AsyncTransform {
    ListenableResult apply(Object input);
}
