/*
 * ListenableFuture whose derived stages have the same type.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ListenableResult extends ListenableFuture {
    @Override
    @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new ListenableResult();
    }
}
