/*
 * Adds nothing to AbstractRequest, passing context and options straight to its constructor.
 */
package unnamed;

public final class TaskWrapper extends AbstractRequest {

    public TaskWrapper(ClientContext context, RequestOptions options) {
        super(context, options);
    }

}
