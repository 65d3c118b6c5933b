/*
 * A promise whose reject completes the underlying result exceptionally with the given CodedError.
 */
package unnamed;

public class ResultPromise extends ListenableResult {
    public void reject(CodedError error) {
        completeExceptionally(error);
    }
}
