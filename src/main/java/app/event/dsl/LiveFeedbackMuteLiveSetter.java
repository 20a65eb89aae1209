package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

/**
 * Receiver lambda that maps three strings in order onto the source id, the detail and the extra of
 * a feed event.
 */
public final class LiveFeedbackMuteLiveSetter
extends Lambda
implements Function1 {
    public final String first;
    public final String second;
    public final String third;

    public LiveFeedbackMuteLiveSetter(String string, String string2, String string3) {
        super(1);
        this.first = string;
        this.second = string2;
        this.third = string3;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((FeedEventBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        feedEventBuilder.setSourceId(this.first);
        feedEventBuilder.setDetail(this.second);
        feedEventBuilder.setExtra(this.third);
    }
}
