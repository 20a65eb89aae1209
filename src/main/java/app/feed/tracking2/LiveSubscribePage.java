/*
 * Click block that tags a ClickEventBuilder with a fixed feed source and a captured id, so each
 * event built from one instance carries the same id.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LiveSubscribePage extends Lambda implements Function1 {
    public final String id;

    public LiveSubscribePage(String id) {
        super(1);
        // Stored as given, with no check.
        this.id = id;
    }

    @Override
    public Object invoke(Object receiver) {
        // Bridge for plain Function1 callers; a non-ClickEventBuilder argument throws
        // ClassCastException.
        this.invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * The feed source is always note_detail_r10, and the id is passed on as given, null included.
     */
    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.note_detail_r10);
        receiver.setId(this.id);
    }
}
