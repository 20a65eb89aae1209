/*
 * Writes the tag id captured at construction onto a TopicEventBuilder; setTagFollowStatus creates
 * one per call from its null-checked mTagId, and invoke forwards to applyTagIdToggle and returns
 * Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;

public final class SetTagIdToggle extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String tagId;

    public final void applyTagIdToggle(TopicEventBuilder receiver) {
        // A null builder throws; otherwise only the tag id is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTagId(this.tagId);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        applyTagIdToggle(topicEventBuilder);
        return Unit.INSTANCE;
    }

    public SetTagIdToggle(String tagId) {
        super(1);
        this.tagId = tagId;
    }
}
