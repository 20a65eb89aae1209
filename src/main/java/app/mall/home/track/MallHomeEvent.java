/*
 * Tags a ClickEvent builder with the mall home as its feed source and sets nothing else, through a
 * stateless shared INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class MallHomeEvent extends Lambda<Unit> implements Function1<ClickEvent.Builder, Unit> {
    public static final MallHomeEvent INSTANCE = new MallHomeEvent();

    public MallHomeEvent() {
        super(1);
    }

    @Override
    public final Unit invoke(ClickEvent.Builder clickEventBuilder) {
        // The null check runs first, so a null builder fails with an exception and nothing is
        // written.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
        return Unit.INSTANCE;
    }
}
