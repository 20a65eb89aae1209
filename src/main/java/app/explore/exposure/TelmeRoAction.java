package app.explore.exposure;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * A stateless page filler that marks every event as coming from the explore feed, so one shared
 * INSTANCE serves all callers.
 */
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
        Intrinsics.b(ClickEvent, "$receiver");
        ClickEvent.setFeedSource(FeedSource2.explore_feed);
    }
}
