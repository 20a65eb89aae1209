/*
 * Writes a captured zero-based index into a context builder as a one-based index.
 */
package app.feed.tracking2;

import tracker.model.ContextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexOffsetTracker extends Lambda implements Function1 {
    public final int index;

    public IndexOffsetTracker(int index) {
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
        // Adds one before reporting: index 0 is written as 1 and index 4 as 5, while
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        contextBuilder.setIndex(this.index + 1);
    }
}
