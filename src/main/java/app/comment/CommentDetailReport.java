/*
 * Sets the click event's feed source to hey_detail. HeyEventTracker.trackHeyComment reuses the
 * single stateless INSTANCE for its click-event step.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class CommentDetailReport extends Lambda implements Function1 {
    public static final CommentDetailReport INSTANCE = new CommentDetailReport();

    public CommentDetailReport() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        // Adapts Kotlin's untyped invoke to the typed overload: a non-ClickEventBuilder argument
        // fails the cast, and Unit is returned because Function1 requires a result.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.hey_detail);
    }
}
