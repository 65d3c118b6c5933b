/*
 * Runnable that appends one event to a listener's reported list at whatever time and on whatever
 * thread the executor runs it.
 */
package unnamed;

/** Adds one metrics event to the listener's reported list. */
public class MetricsReportTask implements Runnable {
    private final MetricsListener listener;
    private final Object event;

    public MetricsReportTask(MetricsListener listener, int kind, Object event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        listener.reported.add(event);
    }
}
