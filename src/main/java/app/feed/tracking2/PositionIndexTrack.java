/*
 * Stores a zero-based position and writes it, plus one, as the index of the ContextBuilder passed
 * to invoke.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionIndexTrack extends Lambda implements Function1 {
    public final int index;

    public PositionIndexTrack(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // Index 0 is sent as 1 and index 9 as 10; Integer.MAX_VALUE would wrap to
        // Integer.MIN_VALUE.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // reported 1-based
        contextBuilder.setIndex(this.index + 1);
    }
}
