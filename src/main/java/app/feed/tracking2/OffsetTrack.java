/*
 * Holds a zero-based offset and, when invoked on a ContextBuilder, writes it as the context index
 * shifted up by one.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class OffsetTrack extends Lambda implements Function1 {

    public final int offset;

    public OffsetTrack(int offset) {
        super(1);
        this.offset = offset;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // Offset 0 becomes index 1 and offset 4 becomes 5; Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // reported 1-based
        contextBuilder.setIndex(this.offset + 1);
    }
}
