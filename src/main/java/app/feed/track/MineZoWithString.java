/*
 * Sets a ClickEventBuilder's feed source to follow_feed and its id to the string captured at
 * construction. Each instance carries its own id, so unlike the stateless variants there is no
 * shared singleton.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoWithString extends Lambda implements Function1 {
    public final String id;

    public MineZoWithString(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_feed);
        // The id is passed as given, with no null or empty check here.
        clickEventBuilder.setId(this.id);
    }
}
