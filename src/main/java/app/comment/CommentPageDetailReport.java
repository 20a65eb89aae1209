/*
 * Sets the click event's feed source to hey_detail. HeyEventTracker.trackCommentPage passes the
 * shared, stateless INSTANCE as its click-event step.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class CommentPageDetailReport extends Lambda implements Function1 {
    public static final CommentPageDetailReport INSTANCE = new CommentPageDetailReport();

    public CommentPageDetailReport() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // Reached only after the null check, so the builder is known to be non-null when the feed
        // source is written.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.hey_detail);
    }
}
