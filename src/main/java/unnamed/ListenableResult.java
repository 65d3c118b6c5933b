package unnamed;

import java.util.concurrent.CompletableFuture;

public class ListenableResult extends va3 {
    @Override
    @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new ListenableResult();
    }
}
