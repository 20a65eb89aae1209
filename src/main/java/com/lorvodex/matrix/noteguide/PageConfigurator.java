/*
 * Sets the page feed source on a ClickEventBuilder; createTrackEvent passes one to
 * TrackBuilder.withPage, so each guide event carries the page it came from.
 */
package com.lorvodex.matrix.noteguide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PageConfigurator extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public final FeedSource2 $source;

    public PageConfigurator(FeedSource2 feedSource) {
        super(1);
        this.$source = feedSource;
    }

    @Override
    public final Unit invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(this.$source);
        return Unit.INSTANCE;
    }
}
