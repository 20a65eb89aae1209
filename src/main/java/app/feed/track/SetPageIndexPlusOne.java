/*
 * Sets a ContextBuilder's position to the captured page index plus one, so pages are reported
 * one-based. For example, page index 1 is written as position 2.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetPageIndexPlusOne extends Lambda implements Function1 {
    public final int $pageIndex;

    public SetPageIndexPlusOne(int pageIndex) {
        super(1);
        this.$pageIndex = pageIndex;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // This is plain int addition; a page index of Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        builder.setPosition(this.$pageIndex + 1);
    }
}
