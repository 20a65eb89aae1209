/*
 * Times the main note detail flow with a begin/end trace pair and also reports link steps to
 * LinkTracker under MAIN_LINK_R10. The trace id lives in a static field shared by all callers.
 * startMainTrace must therefore run before endMainTrace, and a second start replaces the first id.
 */
package app.feed.tracking2;

import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;

import app.perf.link.LinkAction;
import app.perf.link.LinkStep;
import app.perf.link.LinkTracker;
import app.perf.link.LinkType;

import kotlin.jvm.internal.Intrinsics;

public final class MainLinkTracker {

    public static final MainLinkTracker INSTANCE = new MainLinkTracker();
    /**
     * Stays empty until startMainTrace runs; endMainTrace sends whatever value it holds.
     */
    public static String traceId = "";

    public final void startMainTrace() {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.setType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN);
        ApmEventDetail detail = new ApmEventDetail();
        detail.setName("matrix_r10_note_detail_main_time");
        tracker.setDetail(detail);
        String trackSt = tracker.tracker();
        Intrinsics.checkExpressionValueIsNotNull((Object) trackSt, "ApmEventTracker()\n      \u2026               .tracker()");
        traceId = trackSt;
        LinkTracker.INSTANCE.startLink(LinkType.MAIN_LINK_R10);
    }

    public final void endMainTrace() {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.setType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        tracker.setTraceId(traceId);
        ApmEventDetail detail = new ApmEventDetail();
        detail.setName("matrix_r10_note_detail_main_time");
        tracker.setDetail(detail);
        tracker.tracker();
        LinkTracker.INSTANCE.endLinkStep(LinkType.MAIN_LINK_R10, LinkStep.STEP_2, LinkAction.ACTION_END);
    }

    /**
     * Reports the end of step 1 only; endMainTrace closes step 2.
     */
    public final void reportStep1End() {
        LinkTracker.INSTANCE.reportStep(LinkType.MAIN_LINK_R10, LinkStep.STEP_1, LinkAction.ACTION_END);
    }
}
