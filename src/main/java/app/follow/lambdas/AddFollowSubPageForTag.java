/*
 * Marks a click event with the follow_sub_page feed source, the same value AddFollowSubPage sets.
 * invoke forwards to applyFeedSource and returns Unit; unfollowTag attaches this one stateless
 * shared instance to every tag impression event it reports.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageForTag extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final AddFollowSubPageForTag instance = new AddFollowSubPageForTag();

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        applyFeedSource(clickEventBuilder);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder before the feed source is written.
     */
    public final void applyFeedSource(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_sub_page);
    }

    public AddFollowSubPageForTag() {
        super(1);
    }
}
