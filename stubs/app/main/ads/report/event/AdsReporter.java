package app.main.ads.report.event;

import android.util.Log;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;

/**
 * STAND-IN for the ad SDK's event report (no ad network here): an ad card's impression goes to the system log.
 */
public final class AdsReporter {
    private AdsReporter() {
    }

    public static void report(AdsInfo ad) {
        Log.d("AdsReporter", "impression " + ad.getId());
    }
}
