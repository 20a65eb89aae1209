package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The ad a note carries (NoteFeed.ad): its id (empty when the note is no ad), the banner's title,
 * link and background colour, and the ads track id its events report.
 */
public class Ad {
    public String id = "";
    public String title = "";
    public String link = "";
    @SerializedName("bg_color")
    public String bgColor = "";
    @SerializedName("ads_track_id")
    public String adsTrackId = "";

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getAdsTrackId() {
        return this.adsTrackId;
    }
}
