/*
 * Fills a TopicEventBuilder with the brand string given at construction and the tag type
 * tag_brand. The object works as a Kotlin one-argument function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TagType;
import tracker.model.TopicEventBuilder;

public final class BrandTagEventBuilder extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String $brand;

    public BrandTagEventBuilder(String str) {
        super(1);
        this.$brand = str;
    }

    public final void applyBrandTag(TopicEventBuilder topicEventBuilder) {
        // A null builder throws here, before anything is written to it.
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        topicEventBuilder.b(this.$brand);
        topicEventBuilder.a(TagType.tag_brand);
    }

    @Override
    public Unit invoke(TopicEventBuilder obj) {
        // The typed invoke only delegates; returning Unit lets Kotlin callers treat the object as
        // a function that returns nothing.
        applyBrandTag(obj);
        return Unit.INSTANCE;
    }
}
