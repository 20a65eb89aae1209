/*
 * Singleton Function1 lambda that sets the explore-feed source on a ClickEventBuilder; showGuide
 * passes it as the page part of each tracked guide event.
 */
package com.lorvodex.matrix.telmero.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoEventBuilder extends Lambda implements Function1 {
    public static final TelmeRoEventBuilder INSTANCE = new TelmeRoEventBuilder();

    public TelmeRoEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((ClickEventBuilder) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.explore_feed);
    }
}
