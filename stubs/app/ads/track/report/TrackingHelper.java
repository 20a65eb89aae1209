package app.ads.track.report;

import java.util.List;

/**
 * STAND-IN for the ad SDK's third-party report (no ad network here): the report urls of an ad, its track id and
 * the page it was on, as MmaSdkManager takes them.
 */
public final class TrackingHelper {
    public final List<String> urls;
    public final String trackId;
    public final String page;

    public TrackingHelper(List<String> urls, String trackId, String page) {
        this.urls = urls;
        this.trackId = trackId;
        this.page = page;
    }
}
