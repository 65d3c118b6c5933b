/*
 * A MetricsReportTask that passes its listener, kind and event straight to its parent.
 */
package unnamed;

public class EventReportTask extends MetricsReportTask {
    public EventReportTask(MetricsListener listener, int kind, Object event) {
        super(listener, kind, event);
    }
}
