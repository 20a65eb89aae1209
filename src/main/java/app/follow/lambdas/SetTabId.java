/*
 * Writes the stored id as the tag id of a TopicEventBuilder; setTagFollowed builds one per call
 * from mTagId after null-checking it, and invoke forwards to applyTabTagId and returns Unit.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;

public final class SetTabId extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String tabId;

    public final void applyTabTagId(TopicEventBuilder receiver) {
        // A null builder throws before the tag id is set.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTagId(this.tabId);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        applyTabTagId(topicEventBuilder);
        return Unit.INSTANCE;
    }

    public SetTabId(String tabId) {
        super(1);
        this.tabId = tabId;
    }
}
