/*
 * Sets a ClickEventBuilder's feed source to the IM share page and its id to a value captured at
 * construction. ShareTracker.trackShareCancel builds one per call, because the id differs each
 * time.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class SharePageIdConfig extends Lambda implements Function1 {
    public final String id;

    public SharePageIdConfig(String str) {
        super(1);
        // Fixed at construction, so every invoke on this instance writes the same id.
        this.id = str;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // Throws if the builder is null; the feed source is set before the id.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.im_share_page);
        clickEventBuilder.setId(this.id);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to ClickEventBuilder, delegates to the typed
        // invoke, and returns Unit.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
