/*
 * Stateless function that sets a click-event builder's feed source to explore_feed; one shared
 * instance serves every call, and the untyped invoke casts its argument and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoAction extends Lambda implements Function1 {
    public static final TelmeRoAction INSTANCE = new TelmeRoAction();

    public TelmeRoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setFeedSource(FeedSource2.explore_feed);
    }
}
