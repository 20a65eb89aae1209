/*
 * Writes the mall home feed source into a ClickEvent builder and touches no other field. The
 * stateless INSTANCE is meant to be shared across calls.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class MallHomeExposeTrack extends Lambda<Unit> implements Function1<ClickEvent.Builder, Unit> {
    public static final MallHomeExposeTrack INSTANCE = new MallHomeExposeTrack();

    public MallHomeExposeTrack() {
        super(1);
    }

    @Override
    public final Unit invoke(ClickEvent.Builder clickEventBuilder) {
        // Throws on a null builder before any write.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.mall_home);
        return Unit.INSTANCE;
    }
}
