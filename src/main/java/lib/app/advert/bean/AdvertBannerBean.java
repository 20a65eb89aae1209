/*
 * Holds one ad banner's five strings in mutable fields, read and replaced through plain getters
 * and setters that do no checking.
 */
package lib.app.advert.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One ad banner: its title, id, link, background colour (hex, with or without '#') and ads track
 * id.
 */
public final class AdvertBannerBean {
    private String title;
    private String id;
    private String link;
    private String bgColor;
    private String adsTrackId;

    /**
     * Stores each argument as given, null included; only the mask constructor below swaps in empty
     * strings.
     */
    public AdvertBannerBean(String title, String id, String link, String bgColor, String adsTrackId) {
        this.title = title;
        this.id = id;
        this.link = link;
        this.bgColor = bgColor;
        this.adsTrackId = adsTrackId;
    }

    // Default-argument constructor: each set bit of mask (1 title .. 16 adsTrackId) gives that field "".
    public AdvertBannerBean(String title, String id, String link, String bgColor, String adsTrackId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so title and link become empty while id, bgColor
        // and adsTrackId keep their arguments; the marker is never read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : link,
                (mask & 8) != 0 ? "" : bgColor, (mask & 16) != 0 ? "" : adsTrackId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returned exactly as stored; no '#' is added or stripped here.
     */
    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getAdsTrackId() {
        return adsTrackId;
    }

    public void setAdsTrackId(String adsTrackId) {
        this.adsTrackId = adsTrackId;
    }
}
