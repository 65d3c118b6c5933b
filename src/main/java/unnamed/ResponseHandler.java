/*
 * Receives the result of an OkHttp call, either an IOException or the Response it returned.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

/** Takes a call's response or its error. */
public abstract class ResponseHandler {

    public abstract void onFailure(IOException e);

    public abstract void onResponse(Response response);

}
