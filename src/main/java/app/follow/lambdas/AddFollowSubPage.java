/*
 * Stamps a click event with the follow_sub_page feed source. invoke hands the ClickEventBuilder to
 * applyFeedSource and returns Unit; with no fields, the single shared instance is reused by
 * followTag for every call.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPage extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final AddFollowSubPage instance = new AddFollowSubPage();

    @Override
    public Unit invoke(ClickEventBuilder clickEventBuilder) {
        applyFeedSource(clickEventBuilder);
        return Unit.INSTANCE;
    }

    /**
     * Only the feed source is written; nothing else on the builder changes, and a null builder
     * throws first.
     */
    public final void applyFeedSource(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_sub_page);
    }

    public AddFollowSubPage() {
        super(1);
    }
}
