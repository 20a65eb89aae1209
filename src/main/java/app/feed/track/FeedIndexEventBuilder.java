/*
 * Writes an int index, stored at construction, into a ContextBuilder when invoked as a
 * one-argument function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FeedIndexEventBuilder extends Lambda implements Function1 {
    public final int index;

    public FeedIndexEventBuilder(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The index is written unchanged, with no offset, so index 3 goes in as 3.
        contextBuilder.c(this.index);
    }
}
