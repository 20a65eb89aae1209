/*
 * Shared lambda that sets a click event's feed source to the follow feed. The untyped invoke casts
 * to ClickEventBuilder and returns Unit, so the lambda can be passed wherever a one-argument
 * Kotlin function is expected.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoTrackAction extends Lambda implements Function1 {
    public static final MineZoTrackAction INSTANCE = new MineZoTrackAction();

    public MineZoTrackAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.feedSource(FeedSource2.follow_feed);
    }
}
