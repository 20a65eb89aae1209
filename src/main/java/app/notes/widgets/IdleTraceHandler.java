/*
 * One-shot idle callback that reports a custom trace event; TraceReporter registers it, and the
 * looper runs it once its queue has no pending work.
 */
package app.notes.widgets;

import android.os.MessageQueue.IdleHandler;

import java.util.Map;

import app.apm.ApmEventTracker;
import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventType;

/**
 * 自定义链路打点 需要在闲时上报
 */
public final class IdleTraceHandler implements IdleHandler {
    public final long startTime;
    public final String customName;
    public final Map map;

    public IdleTraceHandler(long startTime, String customName, Map map) {
        this.startTime = startTime;
        this.customName = customName;
        this.map = map;
    }

    @Override
    public boolean queueIdle() {
        // Duration runs from the caller's start time to the first idle moment, so it includes the
        // wait for the queue; startTime 1000 and now 1250 give 250 ms.
        long time = System.currentTimeMillis() - startTime;
        ApmEventTracker apmEventTracker = new ApmEventTracker();
        apmEventTracker.setType(ApmEventType.CUSTOM_EVENT_TRACE);
        ApmEventDetail trace = new ApmEventDetail();
        trace.setDuration(time);
        trace.setName(customName);
        trace.setExtras(map);
        apmEventTracker.setDetail(trace);
        apmEventTracker.send();
        // Returning false removes this handler from the queue, so each registration reports once.
        return false;
    }
}
