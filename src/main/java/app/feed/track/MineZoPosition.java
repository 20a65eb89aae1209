/*
 * Tags a ClickEventBuilder with the follow_feed source plus the position captured at construction,
 * so each list position needs its own instance.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoPosition extends Lambda implements Function1 {
    public final int $position;

    public MineZoPosition(int i) {
        super(1);
        this.$position = i;
    }

    // Untyped Function1 entry point, forwards to the typed overload.
    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        receiver.setFeedSource(FeedSource2.follow_feed);
        // The position is passed through unchanged, unlike the ContextBuilder lambdas that add one
        // to it.
        receiver.setPosition(this.$position);
    }
}
