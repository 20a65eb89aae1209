/*
 * Function that fills a TopicEventBuilder with a topic id and the fixed tag type tag_huati.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;
import tracker.model.TagType;

public final class TopicTagTrack extends Lambda implements Function1 {
    public final String topicId;

    public TopicTagTrack(String topicId) {
        super(1);
        this.topicId = topicId;
    }

    public final void applyTopicTag(TopicEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setId(this.topicId);
        // This is the same tag type NoteTargetTrack chooses for "topic_page", so both report topic
        // tags alike; the topic id is written without a null check.
        receiver.setTagType(TagType.tag_huati);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applyTopicTag((TopicEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
