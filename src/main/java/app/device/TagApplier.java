/*
 * Copies a tag id and a tag name into a TopicEventBuilder. HeyTracker.trackTagClick creates one
 * per call, after checking that both strings are non-null.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.TopicEventBuilder;

public final class TagApplier extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String $tag_id;
    public final String $tag_name;

    /**
     * Arguments run id then name, as trackTagClick passes them; reversing them would swap the two
     * recorded fields.
     */
    public TagApplier(String str, String str2) {
        super(1);
        this.$tag_id = str;
        this.$tag_name = str2;
    }

    public final void applyTags(TopicEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTagId(this.$tag_id);
        receiver.setTagName(this.$tag_name);
    }

    @Override
    public Unit invoke(TopicEventBuilder receiver) {
        applyTags(receiver);
        return Unit.INSTANCE;
    }
}
