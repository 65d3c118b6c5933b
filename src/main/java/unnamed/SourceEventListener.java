/*
 * A listener whose downstream-format hook does nothing unless a subclass overrides it.
 */
package unnamed;

public class SourceEventListener {
    public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData data) {
    }
}
