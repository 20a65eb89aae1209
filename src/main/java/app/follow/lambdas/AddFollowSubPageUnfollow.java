/*
 * Assigns the follow_sub_page feed source to a click event, the same value as AddFollowSubPage.
 * invoke passes the builder to applyFeedSource and returns Unit, and setTagFollowed attaches this
 * stateless shared instance to every tag follow or unfollow event.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageUnfollow extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final AddFollowSubPageUnfollow instance = new AddFollowSubPageUnfollow();

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        applyFeedSource(clickEventBuilder);
        return Unit.INSTANCE;
    }

    /**
     * Only the feed source changes, after a null check that throws on a null builder.
     */
    public final void applyFeedSource(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_sub_page);
    }

    public AddFollowSubPageUnfollow() {
        super(1);
    }
}
