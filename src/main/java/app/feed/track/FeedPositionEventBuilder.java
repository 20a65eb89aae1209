/*
 * Writes a stored position into a ContextBuilder, shifted up by one, when invoked as a
 * one-argument function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FeedPositionEventBuilder extends Lambda implements Function1 {
    public final int position;

    public FeedPositionEventBuilder(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Adding one makes a zero-based position one-based: 0 is written as 1 and 4 as 5, while
        // Integer.MAX_VALUE would wrap to a negative.
        contextBuilder.c(this.position + 1);
    }
}
