/*
 * Sets a target id and a target type on a tracker FeedEventBuilder from the two strings given at
 * construction.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class ClickTargetTrack extends Lambda implements Function1 {
    public final String targetId;
    public final String targetType;

    public ClickTargetTrack(String targetId, String targetType) {
        super(1);
        this.targetId = targetId;
        this.targetType = targetType;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((FeedEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        // Both strings pass through unchanged, null included, because only the builder is checked
        // and the captured fields are not.
        feedEventBuilder.setTargetId(this.targetId);
        feedEventBuilder.setTargetType(this.targetType);
    }
}
