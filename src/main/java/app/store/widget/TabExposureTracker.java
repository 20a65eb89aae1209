/*
 * Reports tab exposures to TabTrackHelper at most once per tab id, with one top-tab pass between
 * resets. trackTopTabs walks the list once and passes each tab's zero-based position, name and id
 * to track, which skips ids it has already seen. reset clears both the seen ids and the pass flag,
 * so the next call reports again.
 */
package app.store.widget;

import java.util.ArrayList;
import java.util.HashSet;

import app.fenriren.store.page.data.ReportTextInputData;
import app.mall.home.track.TabTrackHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabExposureTracker {
    public boolean tabsReported;
    public HashSet<String> trackedIds = new HashSet<>();

    public final void reset() {
        this.trackedIds.clear();
        this.tabsReported = false;
    }

    /**
     * The arguments are position, name and id. A duplicate id is reported once, at its first
     * position: ids [a, b, a] report a at 0 and b at 1.
     */
    public final void track(int i, String str, String str2) {
        if (!this.trackedIds.contains(str2)) {
            TabTrackHelper.instance.trackTabClick(i, str, str2);
            this.trackedIds.add(str2);
        }
    }

    public final void trackTopTabs(ArrayList<ReportTextInputData> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "topTabs");
        if (!this.tabsReported) {
            int i = 0;
            for (ReportTextInputData tab : arrayList) {
                int i2 = i + 1;
                // The index stays non-negative unless the count passes the int range, which
                // throws.
                if (i >= 0) {
                    track(i, tab.getName(), tab.getId());
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // Set even when the list is empty, so an empty first call blocks later passes until
            // reset.
            this.tabsReported = true;
        }
    }
}
