/*
 * Identifies a period by the index of its timeline window.
 */
package unnamed;

public class PeriodId {
    public final int windowIndex;

    public PeriodId(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
