/*
 * Returns a new HeyEventTracker each time it is invoked. The shared INSTANCE is passed to
 * LazyKt.lazy in the clock-in layout, so each layout creates one tracker on first use.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin;

import app.analytics.events.HeyEventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackHelperFactory extends Lambda<HeyEventTracker> implements Function0<HeyEventTracker> {
    public static final TrackHelperFactory INSTANCE = new TrackHelperFactory();

    public TrackHelperFactory() {
        super(0);
    }

    @Override
    public final HeyEventTracker invoke() {
        return new HeyEventTracker();
    }
}
