/*
 * Sets PageType.follow_feed on a ClickEventBuilder as a one-argument function that holds no
 * fields. It is reached through the shared INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageType;

public final class MineZoTapEventBuilder extends Lambda implements Function1 {
    public static final MineZoTapEventBuilder INSTANCE = new MineZoTapEventBuilder();

    public MineZoTapEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast and delegation adapt the typed invoke to Function1's Object signature, with
        // Unit returned.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.a(PageType.follow_feed);
    }
}
