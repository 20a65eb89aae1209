/*
 * Function that writes a captured string as the tag of a topic event builder; unlike its siblings
 * it is typed, so invoke takes the builder directly without a cast.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TopicEventBuilder;

public final class SetTagIdClick extends Lambda<Unit> implements Function1<TopicEventBuilder, Unit> {
    public final String tag;

    public SetTagIdClick(String tag) {
        super(1);
        this.tag = tag;
    }

    public final void setTag(TopicEventBuilder topicEventBuilder) {
        Intrinsics.checkParameterIsNotNull(topicEventBuilder, "$receiver");
        topicEventBuilder.setTag(SetTagIdClick.this.tag);
    }

    @Override
    public Unit invoke(TopicEventBuilder topicEventBuilder) {
        // The work lives in setTag; invoke only adds the Unit return that Function1 requires.
        setTag(topicEventBuilder);
        return Unit.INSTANCE;
    }
}
