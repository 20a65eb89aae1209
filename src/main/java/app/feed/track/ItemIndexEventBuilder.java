/*
 * Writes a stored item index into a ContextBuilder, plus one, when used as a one-argument
 * function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ItemIndexEventBuilder extends Lambda implements Function1 {
    public final int index;

    public ItemIndexEventBuilder(int index) {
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
        // The offset turns a zero-based index into a one-based one, so index 0 becomes 1 and index
        // 9 becomes 10.
        contextBuilder.c(this.index + 1);
    }
}
