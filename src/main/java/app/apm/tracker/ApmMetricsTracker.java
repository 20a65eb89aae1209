package app.apm.tracker;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tracker.model.ExploreRequestMetricBuilder;
import tracker.model.NearbyRequestMetricBuilder;
import tracker.model.TrackSection;

/**
 * One performance metric (a feed request's result): its name and the values its builders set,
 * written to the log when sent, like the app's other performance events.
 */
public final class ApmMetricsTracker {
    private static final String TAG = "Apm";

    private String eventName = "";
    private final TrackSection metric = new TrackSection();

    public ApmMetricsTracker withEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public ApmMetricsTracker withNearbyRequest(Function1<? super NearbyRequestMetricBuilder, Unit> fill) {
        fill.invoke(metric);
        return this;
    }

    public ApmMetricsTracker withExploreRequest(Function1<? super ExploreRequestMetricBuilder, Unit> fill) {
        fill.invoke(metric);
        return this;
    }

    public void send() {
        Log.i(TAG, "metric " + eventName + " " + metric.values());
    }
}
