/*
 * Feed-event callback that copies a title and a description captured at construction onto the
 * FeedEventBuilder it receives.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class TargetDescTrackBuilder extends Lambda implements Function1 {
    public final String $description;
    public final String $title;

    /**
     * The first argument is the title and the second the description, although the fields are
     * declared in the other order.
     */
    public TargetDescTrackBuilder(String str, String str2) {
        super(1);
        this.$title = str;
        this.$description = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        feedEventBuilder.setTitle(this.$title);
        feedEventBuilder.setDescription(this.$description);
    }
}
