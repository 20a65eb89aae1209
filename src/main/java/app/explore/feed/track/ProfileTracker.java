/*
 * Sends APM trace begin and end events for two profile timings, one for the feed and one for user
 * notes. Trace IDs live in static fields shared by every caller and reached through the singleton
 * instance. beginUserNoteTrace stores the ID that tracker() returns, and endUserNoteTrace sends it
 * back with the same metric name, so begin must run before end.
 */
package app.explore.feed.track;

import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileTracker {

    /**
     * Static, so there is one pending ID per timing for the whole process, and a second begin
     * overwrites the first before it is ended.
     */
    public static String feedTraceId = "";
    public static String userNoteTraceId = "";

    public static final ProfileTracker instance = new ProfileTracker();

    /**
     * Ends the feed trace with whatever feedTraceId currently holds; the return value of tracker()
     * is ignored.
     */
    public final void endFeedTrace() {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.withEventType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        tracker.withTraceId(feedTraceId);
        ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
        detail.withName("matrix_profile_feed_main_time");
        tracker.withDetail(detail);
        tracker.tracker();
    }

    public final void beginUserNoteTrace() {
        ApmEventTracker eventTracker = new ApmEventTracker();
        eventTracker.withEventType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN);

        ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
        detail.withName("matrix_profile_user_note_main_time");

        eventTracker.withDetail(detail);

        String traceId = eventTracker.tracker();
        // Throws if tracker() returned null, so userNoteTraceId never becomes null.
        Intrinsics.checkExpressionValueIsNotNull(traceId, "ApmEventTracker()\n      …               .tracker()");
        userNoteTraceId = traceId;
    }

    /**
     * Ends the trace opened by beginUserNoteTrace, sending the user-note metric name.
     */
    public final void endUserNoteTrace() {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.withEventType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        tracker.withTraceId(userNoteTraceId);
        ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
        detail.withName("matrix_profile_user_note_main_time");
        tracker.withDetail(detail);
        tracker.tracker();
    }

}
