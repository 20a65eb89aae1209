/*
 * Click-event filler that sets the feed source to follow_feed and the target to a string captured
 * at construction. Each target value needs its own instance, unlike the stateless MineZoTarget.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoWithTarget extends Lambda implements Function1 {
    public final String $target;

    public MineZoWithTarget(String target) {
        super(1);
        this.$target = target;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The feed source is set first and the target second; neither depends on the other.
        builder.setFeedSource(FeedSource2.follow_feed);
        builder.setTarget(this.$target);
    }
}
