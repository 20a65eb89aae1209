/*
 * Stateless receiver lambda that marks a ClickEventBuilder's feed source as the explore feed;
 * sendTrackingEvent uses the shared INSTANCE as its page block.
 */
package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoAction
        extends Lambda
        implements Function1 {
    public static final TelmeRoAction INSTANCE = new TelmeRoAction();

    public TelmeRoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder ClickEvent) {
        Intrinsics.checkParameterIsNotNull(ClickEvent, "$receiver");
        ClickEvent.setFeedSource(FeedSource2.explore_feed);
    }
}
