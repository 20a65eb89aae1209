/*
 * Entry point for idle-time trace reporting; postTrace hands the report to an IdleTraceHandler on
 * the calling thread's message queue.
 */
package app.notes.widgets;

import android.os.Looper;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 链路打点工具类.
 */
public final class TraceReporter {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Must be called on a thread that has a Looper, and j must be a System.currentTimeMillis
         * value, because the handler subtracts it from that clock.
         */
        public final void postTrace(long j, String customName, Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(customName, "customName");
            Intrinsics.checkParameterIsNotNull(map, "map");
            // 上报链路打点
            Looper.myQueue().addIdleHandler(new IdleTraceHandler(j, customName, map));
        }
    }
}
