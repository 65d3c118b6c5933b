/*
 * Gathers playback metrics for each session. The session tracker calls onSessionActive when a
 * session becomes active, which opens a new PlaybackMetrics builder. onSessionFinished builds that
 * metrics object and hands it to the executor, and reportTrackChange sends track events the same
 * way. Every event ends up in reported through MetricsReportTask; with the default executor this
 * happens before execute returns.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Turns playback events into platform metrics events, reported in order to {@link #reported}. */
public class MetricsListener {
    public final Context context;
    public final PlaybackSessionTracker sessionTracker = new PlaybackSessionTracker();
    public final List<Object> reported = new ArrayList<>();
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public Executor executor = Runnable::run;
    public PlaybackMetrics.Builder metricsBuilder;
    public String metricsSessionId;
    public PlayerException pendingError;
    public TaggedTriple pendingVideoFormat;
    public TaggedTriple pendingAudioFormat;
    public TaggedTriple pendingTextFormat;
    public TrackFormat videoFormat;
    public TrackFormat audioFormat;
    public TrackFormat textFormat;
    public int discontinuityReason;
    public int underrunCount;
    public int ioErrorType;
    public int networkType;
    public int playbackState;
    public boolean reportedEvents;
    public boolean seeking;
    public boolean fatalError;

    public MetricsListener(Context context) {
        this.context = context;
        // Links the tracker back to this listener, so that session changes reach onSessionActive.
        sessionTracker.listener = this;
    }

    public void updateTimelineMetadata(PlaybackTimeline timeline, PeriodId periodId) {
        if (periodId != null) {
            // Needs metricsBuilder to be set and windowIndex to lie within timeline.items, or get
            // throws IndexOutOfBoundsException.
            metricsBuilder.setMediaDurationMillis(timeline.items.get(periodId.windowIndex).durationMs);
        }
    }

    /** Starts the metrics of a session that became active. */
    public void onSessionActive(EventTime eventTime, String sessionId) {
        metricsSessionId = sessionId;
        metricsBuilder = new PlaybackMetrics.Builder();
        // Underruns are counted per session, so the count restarts with each new builder.
        underrunCount = 0;
        updateTimelineMetadata(eventTime.timeline, eventTime.periodId);
    }

    /** Reports the metrics gathered for the session and drops the builder. */
    public void onSessionFinished(EventTime eventTime, String sessionId) {
        // A finish for any session other than the one being measured, or one that comes after the
        // builder was dropped, reports nothing.
        if (metricsBuilder != null && sessionId.equals(metricsSessionId)) {
            executor.execute(new MetricsReportTask(this, 1, metricsBuilder.setAudioUnderrunCount(underrunCount).build()));
            // Dropping the builder keeps a second finish for the same session from reporting
            // again.
            metricsBuilder = null;
        }
    }

    public boolean canReportFormat(TaggedTriple pending) {
        // True only when a pending format is tagged with the id of the tracker's current session.
        return pending != null && pending.key.equals(sessionTracker.currentSessionId);
    }

    public void reportTrackChange(int type, long elapsedRealtime, TrackFormat format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs);
        // A null format reports the track with only its type and time, without state ON, reason,
        // MIME type or height.
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason)
                    .setSampleMimeType(format.sampleMimeType).setHeight(format.height);
        }
        executor.execute(new MetricsReportTask(this, 3, builder.build()));
        reportedEvents = true;
    }
}
