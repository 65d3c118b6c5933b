/*
 * A flow that can be fused with a context, buffer capacity and overflow policy into a new Flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FusibleFlow {

    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

}
