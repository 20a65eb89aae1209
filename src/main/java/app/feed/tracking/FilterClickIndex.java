/*
 * Context section for trackFilterClick that turns the caller's zero-based position into the
 * one-based index the event carries.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FilterClickIndex extends Lambda implements Function1 {
    public final int $index;

    public FilterClickIndex(int index) {
        super(1);
        this.$index = index;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Adds one, so index 0 is reported as 1 and index 4 as 5; Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        contextBuilder.setIndex(this.$index + 1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ContextBuilder) receiver);
        return Unit.INSTANCE;
    }
}
