package unnamed;

import java.io.IOException;

/** Takes a call's response or its error. */
public abstract class ResponseHandler {

    public abstract void onFailure(IOException e);

    public abstract void onResponse(z55 response);

}
