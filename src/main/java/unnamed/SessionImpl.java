/*
 * Holds a session's player, its released flag, its track groups keyed by id and the controllers it
 * has handled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionImpl {
    public SessionPlayer player = new SessionPlayer();
    public boolean released;
    public final Map<String, TrackGroupInfo> trackGroupsById = new HashMap<>();
    public final List<ControllerHandle> controllers = new ArrayList<>();

    public boolean isReleased() {
        return released;
    }

    public void handleController(ControllerHandle controller, boolean fromNotification) {
        // Appends on every call, so a repeated controller appears in the list twice.
        controllers.add(controller);
    }
}
