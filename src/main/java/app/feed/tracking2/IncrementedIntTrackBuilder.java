/*
 * Context callback that writes the index captured at construction, plus one, as the page index of
 * the ContextBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IncrementedIntTrackBuilder extends Lambda implements Function1 {
    public final int $index;

    public IncrementedIntTrackBuilder(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Index 2 is written as page index 3; Integer.MAX_VALUE overflows to Integer.MIN_VALUE.
        contextBuilder.setPageIndex(this.$index + 1);
    }
}
