package app.follow.tracking;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless builder lambda shared through INSTANCE; applied to a ClickEvent.Builder it marks the
 * event as coming from my_follow_page.
 */
public final class MyFollowSearchEntryClickPage extends Lambda implements Function1 {
    public static final MyFollowSearchEntryClickPage INSTANCE = new MyFollowSearchEntryClickPage();

    public MyFollowSearchEntryClickPage() {
        super(1);
    }

    /**
     * Erased Function1 entry point; a non-ClickEvent.Builder argument fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setFeedSource(FeedSource2.my_follow_page);
    }
}
