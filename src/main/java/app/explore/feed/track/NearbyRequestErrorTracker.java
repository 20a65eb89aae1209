/*
 * Sends one APM metrics event named android_nearby_request per call. Its fields are filled by
 * NearbyRequestFailBuilder from the status code, throwable and refresh type.
 */
package app.explore.feed.track;

import app.apm.tracker.ApmMetricsTracker;
import app.explore.feed.model.RefreshType;

public final class NearbyRequestErrorTracker {
    public static final NearbyRequestErrorTracker INSTANCE = new NearbyRequestErrorTracker();

    public final void reportNearbyRequestError(int i, Throwable th, RefreshType refreshType) {
        ApmMetricsTracker tracker = new ApmMetricsTracker();
        tracker.withEventName("android_nearby_request");
        tracker.withNearbyRequest(new NearbyRequestFailBuilder(th, i, refreshType));
        tracker.send();
    }
}
