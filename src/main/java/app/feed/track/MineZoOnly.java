/*
 * Tags a ClickEventBuilder with the follow_feed source and nothing else; callers share the
 * stateless INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoOnly extends Lambda implements Function1 {
    public static final MineZoOnly INSTANCE = new MineZoOnly();

    public MineZoOnly() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Unit is returned because Function1 must yield a value, while the typed call has no
        // result.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        receiver.setFeedSource(FeedSource2.follow_feed);
    }
}
