/*
 * Page part for FollowTracker.reportTargetUserClick. It sets FeedSource.my_follow_page on the
 * ClickEvent.Builder it receives and holds no state.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource;

public final class MyFollowPageExposeBuilder extends Lambda implements Function1 {
    public static final MyFollowPageExposeBuilder INSTANCE = new MyFollowPageExposeBuilder();

    public MyFollowPageExposeBuilder() {
        super(1);
    }

    /**
     * The cast means only a ClickEvent.Builder is accepted, and the Unit return satisfies
     * Function1.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder, otherwise sets the feed source and nothing else.
     */
    public final void invoke(ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource.my_follow_page);
    }
}
