/*
 * Pairs a playback timeline with a period identifier, both fixed at construction.
 */
package unnamed;

public class EventTime {
    public final PlaybackTimeline timeline;
    public final PeriodId periodId;

    public EventTime(PlaybackTimeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
