/*
 * Times the home feed startup with APM begin/end traces and a link tracker, keeping all progress
 * in static fields shared by every caller. startMainTrace records a wall-clock start, opens a
 * begin trace and starts the homefeed link. endMainTrace closes that trace by its stored id, and
 * reportMainTime sends the elapsed milliseconds once as a separate event.
 * startApiTrace/endApiTrace bracket the API time, and startBreakdown/endBreakdown bracket numbered
 * sub-steps, some of which also mark link steps. Each end call uses the id saved by its matching
 * start, so the start must run first.
 */
package app.explore.feed.track;

import android.util.SparseArray;

import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import app.perf.link.LinkAction;
import app.perf.link.LinkStep;
import app.perf.link.LinkTracker;
import app.perf.link.LinkType;

public final class HomefeedTraceTracker {
    public static final HomefeedTraceTracker INSTANCE = new HomefeedTraceTracker();
    /**
     * Set by startApiTrace and never reset in this class, so the API begin trace is sent at most
     * once per process.
     */
    public static boolean apiTraceStarted = false;
    public static String apiTraceId = "";
    /**
     * Zero means no main-time measurement is pending.
     */
    public static long mainStartTime = 0;
    public static String mainTraceId = "";
    /**
     * Maps a breakdown step number to the trace id returned by its begin event. A repeated start
     * overwrites the entry, and ending a step does not remove it.
     */
    public static SparseArray<String> breakdownTraceIds = new SparseArray<>();

    public final void reportMainTime() {
        long j = mainStartTime;
        // Nothing is sent unless startMainTrace ran since the last report. Example: a start at
        // 1000 ms and a report at 1450 ms sends a duration of 450. The reset to 0 then makes a
        // second call a no-op.
        if (j > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            ApmEventTracker tracker = new ApmEventTracker().withType(ApmEventType.CUSTOM_EVENT_TRACE);
            ApmEventDetail apmEventDetail = new ApmEventDetail();
            apmEventDetail.withDuration(currentTimeMillis - j);
            apmEventDetail.withName("matrix_homefeed_main_time_V1");
            tracker.withDetail(apmEventDetail).tracker();
            mainStartTime = 0;
        }
    }

    public final void startBreakdown(int i) {
        String traceId = new ApmEventTracker().withType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN).withDetail(new ApmEventDetail().withName("HOME_FEED_API_TIME_BREAKDOWN_" + i)).tracker();
        breakdownTraceIds.put(i, traceId);
    }

    public final void startMainTrace() {
        mainStartTime = System.currentTimeMillis();
        System.currentTimeMillis();
        String traceId = new ApmEventTracker().withType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN).withDetail(new ApmEventDetail().withName("matrix_homefeed_main_time")).tracker();
        mainTraceId = traceId;
        LinkTracker.INSTANCE.startLink(LinkType.MAIN_LINK_HOMEFEED);
    }

    public final void endBreakdown(int i) {
        // A step that was never started has no id, so no end trace is sent, but the link marking
        // below still runs.
        String str = breakdownTraceIds.get(i);
        if (str != null) {
            ApmEventTracker apmEventTracker = new ApmEventTracker();
            apmEventTracker.withType(ApmEventType.CUSTOM_EVENT_TRACE_END);
            apmEventTracker.withTraceId(str);
            ApmEventDetail apmEventDetail = new ApmEventDetail();
            apmEventDetail.withName("HOME_FEED_API_TIME_BREAKDOWN_" + i);
            apmEventTracker.withDetail(apmEventDetail);
            apmEventTracker.tracker();
        }
        // Step 2 reports the end of link step 1. Step 5 starts link step 2 and step 6 ends it. Any
        // other number only closes its trace.
        if (i != 2) {
            if (i != 5) {
                if (i == 6) {
                    LinkTracker.INSTANCE.markStep(LinkType.MAIN_LINK_HOMEFEED, LinkStep.STEP_2, LinkAction.ACTION_END);
                }
                return;
            }
            LinkTracker.INSTANCE.markStep(LinkType.MAIN_LINK_HOMEFEED, LinkStep.STEP_2, LinkAction.ACTION_START);
            return;
        }
        LinkTracker.INSTANCE.reportStep(LinkType.MAIN_LINK_HOMEFEED, LinkStep.STEP_1, LinkAction.ACTION_END);
    }

    public final void endMainTrace() {
        ApmEventTracker apmEventTracker = new ApmEventTracker();
        apmEventTracker.withType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        // Uses whatever id startMainTrace stored; before any start this is the initial empty
        // string.
        apmEventTracker.withTraceId(mainTraceId);
        ApmEventDetail apmEventDetail = new ApmEventDetail();
        apmEventDetail.withName("matrix_homefeed_main_time");
        apmEventTracker.withDetail(apmEventDetail);
        apmEventTracker.tracker();
        LinkTracker.INSTANCE.markStep(LinkType.MAIN_LINK_HOMEFEED, LinkStep.STEP_2, LinkAction.ACTION_END);
    }

    public final void startApiTrace() {
        // Keeps repeated calls from opening a second API trace.
        if (apiTraceStarted) {
            return;
        }
        apiTraceStarted = true;
        ApmEventTracker apmEventTracker = new ApmEventTracker();
        apmEventTracker.withType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN);
        ApmEventDetail apmEventDetail = new ApmEventDetail();
        apmEventDetail.withName("matrix_homefeed_api_time");
        apmEventTracker.withDetail(apmEventDetail);
        String traceId = apmEventTracker.tracker();
        apiTraceId = traceId;
    }

    public final void endApiTrace() {
        ApmEventTracker apmEventTracker = new ApmEventTracker();
        apmEventTracker.withType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        // Ends the trace under the id stored by startApiTrace; calling this again sends another
        // end event with the same id.
        apmEventTracker.withTraceId(apiTraceId);
        ApmEventDetail apmEventDetail = new ApmEventDetail();
        apmEventDetail.withName("matrix_homefeed_api_time");
        apmEventTracker.withDetail(apmEventDetail);
        apmEventTracker.tracker();
    }
}
