/*
 * Sets FeedSource.my_follow_page on a ClickEvent.Builder. FollowTracker.reportFollowPageShow
 * passes its stateless INSTANCE as the page part.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MyFollowPageEnterBuilder extends Lambda implements Function1 {
    public static final MyFollowPageEnterBuilder INSTANCE = new MyFollowPageEnterBuilder();

    public MyFollowPageEnterBuilder() {
        super(1);
    }

    /**
     * The generic entry casts to ClickEvent.Builder, so any other argument throws
     * ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null builder, then writes the one fixed feed source.
     */
    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource.my_follow_page);
    }
}
