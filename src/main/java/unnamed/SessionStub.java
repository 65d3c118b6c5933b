/*
 * Holds a session owner both directly and through a weak reference, along with a surface holder.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class SessionStub {
    public SessionImpl owner;
    public WeakReference<SessionImpl> sessionRef;
    public SurfaceWrapper surfaceHolder;
}
