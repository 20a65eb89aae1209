/*
 * Page filler that sets FeedSource.my_follow_page on a ClickEvent.Builder.
 * FollowTracker.reportFollowPageEntry uses its stateless shared INSTANCE.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MyFollowPageBuilder extends Lambda implements Function1 {
    public static final MyFollowPageBuilder INSTANCE = new MyFollowPageBuilder();

    public MyFollowPageBuilder() {
        super(1);
    }

    /**
     * Casts to ClickEvent.Builder, so another type throws ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * A null builder fails the check before the feed source is written.
     */
    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource.my_follow_page);
    }
}
