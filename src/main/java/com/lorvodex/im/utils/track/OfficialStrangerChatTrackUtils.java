/*
 * Companion-held entry points for official-list tracking. trackOfficialList sends a pageview at
 * once. trackPageStay registers an OfficialPageStayObserver, and that observer's stop event feeds
 * the elapsed time to OfficialStayDurationTrack, which sends the page-end event.
 */
package com.lorvodex.im.utils.track;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tracker.model.TrackBuilder;

public final class OfficialStrangerChatTrackUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void trackOfficialList() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(OfficialPageViewTrack.INSTANCE);
            trackBuilder.withPage(OfficialListPageViewTrack.INSTANCE);
            trackBuilder.track();
        }

        public final void trackPageStay(FragmentActivity activity) {
            trickLifecyclePE(activity, OfficialStayDurationTrack.INSTANCE);
        }

        public final void trickLifecyclePE(FragmentActivity activity, Function1<? super Long, Unit> callback) {
            // Each call adds a separate observer, so two calls for one activity report twice at
            // the next stop; if the activity is already resumed, the lifecycle registry replays
            // ON_RESUME to the new observer, so timing starts at registration.
            activity.getLifecycle().addObserver(new OfficialPageStayObserver(callback, activity));
        }
    }
}
