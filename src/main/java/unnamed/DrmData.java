/*
 * Holds DRM schemes as given, with schemeCount set to the array's length at construction.
 */
package unnamed;

public class DrmData {
    public final DrmScheme[] schemes;
    public final int schemeCount;

    public DrmData(DrmScheme... schemes) {
        this.schemes = schemes;
        schemeCount = schemes.length;
    }
}
