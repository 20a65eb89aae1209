package com.lorvodex.advert.report.mma;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.track.report.TrackingHelper;
import app.advert.report.entity.ImpressionTrackInfo;
import kotlin.jvm.functions.Function1;

/**
 * STAND-IN for the MMA third-party ad measurement SDK (no ad network here): registering a feed list records
 * nothing (no impressions are measured); reports go to the system log.
 */
public final class MmaSdkManager {

    private MmaSdkManager() {
    }

    public static void report(TrackingHelper report) {
        Log.d("MmaSdk", "report " + report.trackId + " on " + report.page);
    }

    public static void register(String sessionId, RecyclerView recyclerView, Function1<? super Integer, ImpressionTrackInfo> infoAt) {
    }

    public static void unregister(String sessionId, RecyclerView recyclerView) {
    }
}
