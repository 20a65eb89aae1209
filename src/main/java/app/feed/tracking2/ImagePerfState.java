/*
 * Per-position record for image timing. It holds the trace id returned when a trace begins,
 * starting as an empty string, and a flag set once that trace has been ended.
 */
package app.feed.tracking2;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePerfState {
    public String traceId = "";
    public boolean traced;

    public final String getTraceId() {
        return this.traceId;
    }

    public final boolean isTraced() {
        return this.traced;
    }

    public final void setTraceId(String traceId) {
        Intrinsics.checkParameterIsNotNull(traceId, "<set-?>");
        this.traceId = traceId;
    }

    public final void setTraced(boolean traced) {
        this.traced = traced;
    }
}
