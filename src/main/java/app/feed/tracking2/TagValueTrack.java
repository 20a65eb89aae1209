/*
 * Fills a TopicEventBuilder with a tag name and a tag type. The type comes from passing the second
 * constructor string to TagTrackHelper.toTagType on every invoke, not once at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.widgets.tag.common.util.tracking.TagTrackHelper;

import tracker.model.TopicEventBuilder;

public final class TagValueTrack extends Lambda implements Function1 {
    public final String tagName;
    public final String value;

    public TagValueTrack(String tagName, String value) {
        super(1);
        this.tagName = tagName;
        this.value = value;
    }

    public final void applyTagValue(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        topicEventBuilder.setTagName(this.tagName);
        topicEventBuilder.setTagType(TagTrackHelper.toTagType(this.value));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a TopicEventBuilder fails this cast before any tag field is set.
        applyTagValue((TopicEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
