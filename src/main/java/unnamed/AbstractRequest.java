/*
 * A base request that keeps its client context and request options, both fixed at construction.
 */
package unnamed;

public abstract class AbstractRequest {

    public final ClientContext context;

    public final RequestOptions options;

    public AbstractRequest(ClientContext context, RequestOptions options) {
        this.context = context;
        this.options = options;
    }

}
