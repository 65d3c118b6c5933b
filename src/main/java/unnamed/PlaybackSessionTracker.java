/*
 * Keeps one session per timeline window, keyed by session id in insertion order. It tracks which
 * session is current and tells its MetricsListener when a session becomes active.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlaybackSessionTracker {
    public final Map<String, SessionDescriptor> sessions = new LinkedHashMap<>();
    /**
     * Must be set before updateCurrentSession activates any session; MetricsListener sets it in
     * its constructor.
     */
    public MetricsListener listener;
    public PlaybackTimeline currentTimeline;
    public String currentSessionId;

    public void clearCurrentSession(SessionDescriptor session) {
        session.active = false;
        currentSessionId = null;
    }

    /** Makes the event's session the current one, created and active; a session that becomes active is told to the listener. */
    public void updateCurrentSession(EventTime eventTime) {
        // An event without a period leaves the current session unchanged.
        if (eventTime.periodId != null) {
            // sessionIdFor registers a session when none exists, so get never returns null here.
            SessionDescriptor session = sessions.get(sessionIdFor(eventTime.timeline, eventTime.periodId));
            session.created = true;
            currentSessionId = session.sessionId;
            // The listener hears about a session only when it changes to active: two events for
            // window 1 notify it once, and it is notified again only after clearCurrentSession.
            if (!session.active) {
                session.active = true;
                listener.onSessionActive(eventTime, session.sessionId);
            }
        }
    }

    public void updateSessions(EventTime eventTime) {
        updateCurrentSession(eventTime);
    }

    public String sessionIdFor(PlaybackTimeline timeline, PeriodId periodId) {
        // A linear search by window index in which the first session found for that index wins.
        for (SessionDescriptor session : sessions.values()) {
            if (session.windowIndex == periodId.windowIndex) {
                return session.sessionId;
            }
        }
        SessionDescriptor session = new SessionDescriptor(periodId.windowIndex);
        sessions.put(session.sessionId, session);
        return session.sessionId;
    }
}
