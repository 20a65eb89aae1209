package app.advert.report.entity;

import java.util.List;

/**
 * STAND-IN for the ad SDK's impression entry (no ad network here): a list item's third-party impression urls,
 * its track id and the page it is on, as the explore feed's impression tracker hands them to MmaSdkManager.
 */
public final class ImpressionTrackInfo {
    public final List<String> urls;
    public final String trackId;
    public final String page;

    public ImpressionTrackInfo(List<String> urls, String trackId, String page) {
        this.urls = urls;
        this.trackId = trackId;
        this.page = page;
    }
}
