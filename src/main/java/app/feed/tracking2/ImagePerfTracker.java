/*
 * Reports begin and end events for a named image timing trace through ApmEventTracker, keyed by
 * list position. Per-position state lives in perfStates. startUserTrace stores the id returned by
 * the begin event. endUserTrace sends the matching end event with that id and marks the position
 * traced, so a position is ended at most once.
 */
package app.feed.tracking2;

import android.util.SparseArray;

import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePerfTracker {
    /**
     * Keyed by position; 9 is only the initial capacity.
     */
    public SparseArray<ImagePerfState> perfStates = new SparseArray<>(9);

    /**
     * Both begin and end send the same event name with the position and type params. The id
     * returned here by tracker() is the one endTrace must later be given.
     */
    public final String buildBeginTrace(int position, String type) {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.setType(ApmEventType.CUSTOM_EVENT_TRACE_BEGIN);
        ApmEventDetail detail = new ApmEventDetail();
        detail.setName("matrix_note_detail_image_time");
        detail.setParams(MapsKt.mapOf(TuplesKt.to("position", Integer.valueOf(position)), TuplesKt.to("type", type)));
        tracker.setDetail(detail);
        return tracker.tracker();
    }

    public final void endTrace(int position, String type, String traceId) {
        ApmEventTracker tracker = new ApmEventTracker();
        tracker.setType(ApmEventType.CUSTOM_EVENT_TRACE_END);
        tracker.setTraceId(traceId);
        ApmEventDetail detail = new ApmEventDetail();
        detail.setName("matrix_note_detail_image_time");
        detail.setParams(MapsKt.mapOf(TuplesKt.to("position", Integer.valueOf(position)), TuplesKt.to("type", type)));
        tracker.setDetail(detail);
        tracker.tracker();
    }

    public final void startUserTrace(int position) {
        // Acts only when the position is at most size minus one and not yet traced. For example,
        // size 3 admits positions 0 to 2.
        if (this.perfStates.size() - 1 >= position && !this.perfStates.get(position).isTraced()) {
            ImagePerfState state = this.perfStates.get(position);
            String traceId = buildBeginTrace(position, "user");
            Intrinsics.checkExpressionValueIsNotNull((Object) traceId, "trackNoteDetailImagePerf\u2026pmBegin(position, \"user\")");
            state.setTraceId(traceId);
        }
    }

    public final void endUserTrace(int position) {
        if (this.perfStates.size() - 1 >= position && !this.perfStates.get(position).isTraced()) {
            endTrace(position, "user", this.perfStates.get(position).getTraceId());
            this.perfStates.get(position).setTraced(true);
        }
    }
}
