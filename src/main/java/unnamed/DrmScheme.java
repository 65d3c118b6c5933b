/*
 * Identifies one DRM scheme by the UUID given at construction.
 */
package unnamed;

import java.util.UUID;

public class DrmScheme {
    public final UUID uuid;

    public DrmScheme(UUID uuid) {
        this.uuid = uuid;
    }
}
