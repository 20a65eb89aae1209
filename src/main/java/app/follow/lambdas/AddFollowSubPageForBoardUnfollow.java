/*
 * Writes the follow_sub_page feed source onto a click event, the same value AddFollowSubPage uses.
 * invoke forwards the ClickEventBuilder to applyFeedSource and returns Unit, and unfollowBoard
 * attaches the stateless shared instance to each board impression event.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageForBoardUnfollow extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final AddFollowSubPageForBoardUnfollow instance = new AddFollowSubPageForBoardUnfollow();

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        applyFeedSource(clickEventBuilder);
        return Unit.INSTANCE;
    }

    /**
     * A null receiver throws; no other builder property is touched.
     */
    public final void applyFeedSource(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_sub_page);
    }

    public AddFollowSubPageForBoardUnfollow() {
        super(1);
    }
}
