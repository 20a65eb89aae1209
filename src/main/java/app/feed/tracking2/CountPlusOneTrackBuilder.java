/*
 * Context callback that writes a page index into a ContextBuilder, taking the count given at
 * construction and adding one.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class CountPlusOneTrackBuilder extends Lambda implements Function1 {
    public final int $count;

    public CountPlusOneTrackBuilder(int i) {
        super(1);
        this.$count = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Count 0 becomes page index 1 and count 4 becomes 5; a count of Integer.MAX_VALUE wraps
        // to a negative index.
        contextBuilder.setPageIndex(this.$count + 1);
    }
}
