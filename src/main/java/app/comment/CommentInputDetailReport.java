/*
 * Writes hey_detail as the feed source of a click event. HeyEventTracker.trackCommentInput uses
 * the shared INSTANCE for its click-event step.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class CommentInputDetailReport extends Lambda implements Function1 {
    /**
     * The class holds no fields, so a single shared instance serves every call and callers don't
     * allocate one per event.
     */
    public static final CommentInputDetailReport INSTANCE = new CommentInputDetailReport();

    public CommentInputDetailReport() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.hey_detail);
    }
}
