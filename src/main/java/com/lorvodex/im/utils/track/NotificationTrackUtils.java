/*
 * Static entry points, reached through the Companion singleton, that assemble notification
 * tracking events. Each event starts from a fresh TrackBuilder. The code attaches an event
 * function object, a page function object and, for clicks, a channel-tab function object, then
 * calls track(). Page stay time is measured separately. An observer registered on the activity
 * lifecycle times the span from resume to stop. It hands the milliseconds to SystemPageStayTrack,
 * which builds its own page-end event.
 */
package com.lorvodex.im.utils.track;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tracker.model.TrackBuilder;

import tracker.model.ActionType2;

public final class NotificationTrackUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        // Default-argument entry: channelTabName falls back to an empty string when its mask bit is set.
        public static void trackNotificationClick$default(Companion companion, ActionType2 action, String channelTabName, int mask, Object handler) {
            // Only the bit with value 2 is tested: mask 3 also blanks the tab name, while mask 1
            // leaves the passed value.
            if ((mask & 2) != 0) {
                channelTabName = "";
            }
            companion.trackNotificationClick(action, channelTabName);
        }

        public final void trackPageStay(FragmentActivity activity, String type) {
            trickLifecyclePE(activity, new SystemPageStayTrack(type));
        }

        public final void trickLifecyclePE(FragmentActivity activity, Function1<? super Long, Unit> callback) {
            activity.getLifecycle().addObserver(new PageStayObserver(callback, activity));
        }

        public final void trackSystemNotification(String type) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(NotificationPageViewTrack.INSTANCE);
            trackBuilder.withPage(new SystemTypeTrack(type));
            trackBuilder.track();
        }

        public final void trackNotificationClick(ActionType2 action, String channelTabName) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(new PushGuideTrack(action));
            trackBuilder.withPage(HomePageTrack.INSTANCE);
            trackBuilder.withChannelTab(new ChannelNameTrack(channelTabName));
            trackBuilder.track();
        }
    }
}
