package unnamed;

import java.io.IOException;

/** Takes a call's response or its error. */
public abstract class ResponseHandler {

    public abstract void l(IOException e);

    public abstract void k(z55 response);

}
