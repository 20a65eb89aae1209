package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

/**
 * 关注源
 */
public final class MineZoSource2 extends Lambda implements Function1 {
    public static final MineZoSource2 INSTANCE;

    /**
     * The cast means only a ClickEvent.Builder may be passed.
     */
    public Object invoke(Object builder) {
        this.invoke((ClickEvent.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setFeedSource(FeedSource2.follow_feed);
    }

    static {
        MineZoSource2 instance = new MineZoSource2();
        INSTANCE = instance;
    }

    public MineZoSource2() {
        super(1);
    }
}
