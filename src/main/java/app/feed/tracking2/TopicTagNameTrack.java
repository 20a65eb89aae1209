/*
 * Marks a topic tag in a TopicEventBuilder. Each invoke sets the name given at construction and
 * the type tag_huati.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TagType;
import tracker.model.TopicEventBuilder;

public final class TopicTagNameTrack extends Lambda implements Function1 {
    public final String tag;

    public TopicTagNameTrack(String tag) {
        super(1);
        this.tag = tag;
    }

    public final void applyTopicTag(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        topicEventBuilder.setTagName(this.tag);
        // Unlike TagValueTrack, the type here is fixed rather than derived from a string, so every
        // instance reports the same type.
        topicEventBuilder.setTagType(TagType.tag_huati);
    }

    @Override
    public Object invoke(Object obj) {
        applyTopicTag((TopicEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
