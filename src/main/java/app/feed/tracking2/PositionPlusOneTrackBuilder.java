/*
 * Context callback that stores a position at construction and writes that position plus one as the
 * page index.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionPlusOneTrackBuilder extends Lambda implements Function1 {
    public final int $position;

    public PositionPlusOneTrackBuilder(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Position 0 gives page index 1 and position 9 gives 10; a negative position yields a page
        // index of zero or less.
        contextBuilder.setPageIndex(this.$position + 1);
    }
}
