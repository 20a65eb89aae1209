package app.follow.tracking;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a feed source chosen by the caller at construction, unlike the fixed my_follow_page
 * variants.
 */
public final class PageviewFollowPageValue extends Lambda implements Function1 {
    public final FeedSource2 value;

    public PageviewFollowPageValue(FeedSource2 feedSource2) {
        super(1);
        this.value = feedSource2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null builder; the stored feed source itself is not checked and is written as
     * given.
     */
    public final void invoke(ClickEvent.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setFeedSource(this.value);
    }
}
