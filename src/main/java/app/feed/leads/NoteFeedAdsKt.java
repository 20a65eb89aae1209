package app.feed.leads;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedAdsKt {
    // Returns the ad's track id only when the note is an ad and that id is set.
    public static final String getAdsTrackId2(NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "$this$getAdsTrackId");
        // A note with an empty ad id is treated as non-ad, even if a track id is present; empty
        // track ids also yield null.
        if (noteFeed.getAd().getId().length() > 0) {
            if (noteFeed.getAd().getAdsTrackId().length() > 0) {
                return noteFeed.getAd().getAdsTrackId();
            }
            return null;
        }
        return null;
    }
}
