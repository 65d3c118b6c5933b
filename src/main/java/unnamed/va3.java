package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future that takes listeners. */
public class va3 extends CompletableFuture<Object> {
}
