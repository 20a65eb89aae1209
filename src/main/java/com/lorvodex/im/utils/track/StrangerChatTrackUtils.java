/*
 * Entry points for stranger-list tracking, reached through the static companion. trackPageView
 * sends one page-view event at once. trackPageStay only registers a lifecycle observer on the
 * activity and hands it PageStayTracker as the callback that receives stay durations.
 */
package com.lorvodex.im.utils.track;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.TrackBuilder;

public final class StrangerChatTrackUtils {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * PageViewBuilder sets the action type and StrangerListPageBuilder sets the click-event
         * source, and both must be set before track is called.
         */
        public final void trackPageView() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.action(PageViewBuilder.INSTANCE);
            trackBuilder.clickEvent(StrangerListPageBuilder.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Each call adds a new PageStayObserver, so calling this twice for one activity registers
         * two observers.
         */
        public final void trackPageStay(FragmentActivity fragmentActivity) {
            Intrinsics.checkParameterIsNotNull(fragmentActivity, "context");
            trickLifecyclePE(fragmentActivity, PageStayTracker.INSTANCE);
        }

        /**
         * The cast always holds because FragmentActivity extends ComponentActivity, and the
         * observer receives both the callback and the activity.
         */
        public final void trickLifecyclePE(FragmentActivity fragmentActivity, Function1<? super Long, Unit> function1) {
            ((ComponentActivity) fragmentActivity).getLifecycle().addObserver(new PageStayObserver(function1, fragmentActivity));
        }
    }
}
