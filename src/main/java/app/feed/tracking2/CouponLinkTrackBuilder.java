/*
 * Topic-event callback that sets the topic id from the note id, and sets the name from the tag
 * type that TagTrackHelper derives from the coupon id. invoke only forwards to apply and returns
 * Unit.
 */
package app.feed.tracking2;

import app.feed.widgets.tag.common.util.tracking.TagTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;

public final class CouponLinkTrackBuilder extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String $couponId;
    public final String $noteId;

    /**
     * The first argument is the note id and the second the coupon id; swapping them puts the wrong
     * value into each field.
     */
    public CouponLinkTrackBuilder(String str, String str2) {
        super(1);
        this.$noteId = str;
        this.$couponId = str2;
    }

    public final void apply(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        topicEventBuilder.setTopicId(this.$noteId);
        // The name is the tag type the second string names, not the raw string.
        topicEventBuilder.setName(TagTrackHelper.toTagType(this.$couponId));
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        apply(topicEventBuilder);
        return Unit.INSTANCE;
    }
}
