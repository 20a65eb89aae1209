/*
 * Sets a TopicEventBuilder's tag id to the value given at construction; unfollowTag builds one per
 * call from mTagId, already null-checked there, and invoke forwards to applyTagId and returns
 * Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;

public final class SetTagId extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String tagId;

    public final void applyTagId(TopicEventBuilder receiver) {
        // Throws on a null builder; the stored tag id is not checked here.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTagId(this.tagId);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        applyTagId(topicEventBuilder);
        return Unit.INSTANCE;
    }

    public SetTagId(String tagId) {
        super(1);
        this.tagId = tagId;
    }
}
