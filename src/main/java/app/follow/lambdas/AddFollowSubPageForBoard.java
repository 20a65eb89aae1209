/*
 * Sets the follow_sub_page feed source on a click event, the same value as AddFollowSubPage.
 * invoke forwards to applyFeedSource and returns Unit, and followBoard attaches this stateless
 * shared instance to every board click it reports.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageForBoard extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final AddFollowSubPageForBoard instance = new AddFollowSubPageForBoard();

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        applyFeedSource(clickEventBuilder);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder; on success only the feed source is written.
     */
    public final void applyFeedSource(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_sub_page);
    }

    public AddFollowSubPageForBoard() {
        super(1);
    }
}
