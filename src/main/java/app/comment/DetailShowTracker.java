package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

/**
 * Stateless callback that tags a click event with the detail source. It behaves the same as
 * DetailClickTracker.
 */
public final class DetailShowTracker extends Lambda implements Function1 {
    public static final DetailShowTracker INSTANCE = new DetailShowTracker();

    public DetailShowTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 bridge. A non-ClickEventBuilder argument throws ClassCastException.
        invoke((ClickEvent.ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.hey_detail);
    }
}
