/*
 * Sets the feed source of a click event builder to mall_home. trackHomeAction passes the shared
 * instance as the page part of its event.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeAction extends Lambda implements Function1 {
    public static final MallHomeAction instance = new MallHomeAction();

    /**
     * Arity 1 tells the Kotlin Lambda base class that the function takes one argument.
     */
    public MallHomeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
    }
}
