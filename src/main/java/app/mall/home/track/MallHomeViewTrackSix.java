/*
 * Sets the feed source of a ClickEventBuilder to FeedSource2.mall_home. With no fields, one shared
 * INSTANCE serves every caller.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeViewTrackSix extends Lambda implements Function1 {
    public static final MallHomeViewTrackSix INSTANCE = new MallHomeViewTrackSix();

    public MallHomeViewTrackSix() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ClickEventBuilder, so another argument type throws ClassCastException, and Unit
        // is returned.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
    }
}
