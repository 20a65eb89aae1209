/*
 * Supplies one shared, stateless callback that tags a click event with the follow-feed source: the
 * untyped invoke casts its argument and hands it to the typed one, then returns Unit so callers
 * can treat it as a one-argument function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless follow-feed source callback, identical in effect to the other follow-feed singletons.
 */
public final class MineZoSingleColumnClickPage extends Lambda implements Function1 {
    public static final MineZoSingleColumnClickPage INSTANCE;

    static {
        MineZoSingleColumnClickPage instance = new MineZoSingleColumnClickPage();
        INSTANCE = instance;
    }

    public MineZoSingleColumnClickPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ClickEventBuilder throws ClassCastException here, before the
        // null check.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Writes only the follow-feed source.
     */
    public final void invoke(ClickEventBuilder builder) {
        // A null builder throws here, so the setter is never reached.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.follow_feed);
    }
}
