/*
 * Sets a FeedEventBuilder's id and section name from the two strings captured at construction, as
 * a one-argument Kotlin function applied to the builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class StringPairEvent extends Lambda implements Function1 {
    public final String id;
    public final String sectionName;

    public StringPairEvent(String id, String sectionName) {
        super(1);
        this.id = id;
        this.sectionName = sectionName;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FeedEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        // Both values are written with no checks, so null or empty strings pass straight to the
        // builder.
        feedEventBuilder.setId(this.id);
        feedEventBuilder.setSectionName(this.sectionName);
    }
}
