package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future that takes listeners. */
public class ListenableFuture extends CompletableFuture<Object> {
}
