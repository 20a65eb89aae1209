package com.lorvodex.advert.report.mma;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.track.report.TrackingHelper;
import app.advert.report.entity.ImpressionTrackInfo;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the MMA third-party ad measurement SDK (no ad network here): a feed list registers under its
 * session id with the function that gives a position's impression entry; reports go to the system log.
 */
public final class MmaSdkManager {
    private static final Map<String, Function1<? super Integer, ImpressionTrackInfo>> SESSIONS = new HashMap<>();

    private MmaSdkManager() {
    }

    public static void report(TrackingHelper report) {
        Log.d("MmaSdk", "report " + report.trackId + " on " + report.page);
    }

    public static void register(String sessionId, RecyclerView recyclerView, Function1<? super Integer, ImpressionTrackInfo> infoAt) {
        SESSIONS.put(sessionId, infoAt);
    }

    public static void unregister(String sessionId, RecyclerView recyclerView) {
        SESSIONS.remove(sessionId);
    }
}
