package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Tags a click event as coming from the follow feed, with the same effect as the other follow feed
 * click lambdas.
 */
public final class MineZoRecUserClickPage extends Lambda
        implements Function1 {
    public static final MineZoRecUserClickPage INSTANCE =
            new MineZoRecUserClickPage();

    public MineZoRecUserClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Sets only the feed source; a null receiver fails the parameter check first.
     */
    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
