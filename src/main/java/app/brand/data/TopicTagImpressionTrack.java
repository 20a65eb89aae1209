/*
 * Fills a TopicEventBuilder with the id and title of a UserNoteTopic captured at construction and
 * marks the tag type as tag_huati. The typed invoke forwards to configure and returns Unit.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.model2.UserNoteTopic;

import tracker.model.TagType;
import tracker.model.TopicEventBuilder;

public final class TopicTagImpressionTrack extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final UserNoteTopic $topic;

    public TopicTagImpressionTrack(UserNoteTopic userNoteTopic) {
        super(1);
        this.$topic = userNoteTopic;
    }

    public final void configure(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        // The topic must be non-null, as its getters are called without a check.
        topicEventBuilder.setTopicId(this.$topic.getId());
        topicEventBuilder.setTopicName(this.$topic.getTitle());
        topicEventBuilder.setTagType(TagType.tag_huati);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        configure(topicEventBuilder);
        return Unit.INSTANCE;
    }
}
