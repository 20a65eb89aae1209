/*
 * Sets the feed source of a click event builder to mall_home. trackFocusBannerClick passes the
 * shared instance as its page part.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeClickAction extends Lambda implements Function1 {
    public static final MallHomeClickAction instance = new MallHomeClickAction();

    public MallHomeClickAction() {
        super(1);
    }

    /**
     * Casts to ClickEventBuilder, so passing any other builder type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
    }
}
