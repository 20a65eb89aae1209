/*
 * Sets a click event builder's feed source to the follow feed and nothing else. The untyped invoke
 * casts its argument and hands it to the typed one, and callers share the single INSTANCE built
 * when the class loads.
 */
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
public final class MineZoLiveRecUserClickPage extends Lambda implements Function1 {
    public static final MineZoLiveRecUserClickPage INSTANCE;

    /**
     * The cast means only a ClickEvent.Builder may be passed.
     */
    public Object invoke(Object builder) {
        this.invoke((ClickEvent.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder $receiver) {
        // A null receiver throws here, before any field is written.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setFeedSource(FeedSource2.follow_feed);
    }

    static {
        // The object holds no fields, so one instance serves every caller.
        MineZoLiveRecUserClickPage instance = new MineZoLiveRecUserClickPage();
        INSTANCE = instance;
    }

    public MineZoLiveRecUserClickPage() {
        super(1);
    }
}
