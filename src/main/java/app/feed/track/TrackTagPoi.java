/*
 * Fills a TopicEventBuilder with the captured tag id and the fixed tag_poi type; invoke delegates
 * to fillTagPoi and returns Unit to satisfy the typed Function1.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TagType;
import tracker.model.TopicEventBuilder;

public final class TrackTagPoi extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String tagId;

    public TrackTagPoi(String tagId) {
        super(1);
        this.tagId = tagId;
    }

    public final void fillTagPoi(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        // The id is written first and passed through unchanged; the type is the same on every
        // call.
        topicEventBuilder.setTagId(this.tagId);
        topicEventBuilder.setTagType(TagType.tag_poi);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        fillTagPoi(topicEventBuilder);
        return Unit.INSTANCE;
    }
}
