/*
 * Reports explore-feed request outcomes to APM in two shapes. reportExploreRequestError sends a
 * metrics event named android_explore_request, with its fields filled by RequestFailTraceBuilder.
 * reportChannelRequestResult sends a custom trace event whose parameter map carries the result,
 * exception, type and refresh type. The class has no fields besides INSTANCE, so calls share no
 * state.
 */
package app.explore.feed.track;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import app.apm.tracker.ApmMetricsTracker;
import app.explore.feed.model.RefreshType;

public final class FeedRequestErrorTracker {
    public static final FeedRequestErrorTracker INSTANCE = new FeedRequestErrorTracker();

    public final void reportExploreRequestError(int i, Throwable th, RefreshType refreshType) {
        ApmMetricsTracker tracker = new ApmMetricsTracker();
        tracker.withEventName("android_explore_request");
        tracker.withExploreRequest(new RequestFailTraceBuilder(th, i, refreshType));
        tracker.send();
    }

    public final void reportChannelRequestResult(String str, int i, Throwable th, RefreshType refreshType) {
        ApmEventTracker apmEventTracker = new ApmEventTracker();
        apmEventTracker.withType(ApmEventType.CUSTOM_EVENT_TRACE);
        ApmEventDetail apmEventDetail = new ApmEventDetail();
        apmEventDetail.withName("Android_explore_request_result");
        // String.valueOf turns a null throwable into the text "null". The refresh type is sent as
        // its ordinal, so a null refreshType throws NullPointerException here.
        apmEventDetail.withParams(MapsKt.mapOf(TuplesKt.to("result", Integer.valueOf(i)), TuplesKt.to("exception", String.valueOf(th)), TuplesKt.to("type", str), TuplesKt.to("refreshType", Integer.valueOf(refreshType.ordinal()))));
        apmEventTracker.withDetail(apmEventDetail);
        apmEventTracker.tracker();
    }
}
