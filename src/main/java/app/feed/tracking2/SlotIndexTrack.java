package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Sets a 1-based context index from a 0-based slot position.
 */
public final class SlotIndexTrack extends Lambda implements Function1 {
    public final int index;

    public SlotIndexTrack(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // Example: slot 0 is sent as index 1. Integer.MAX_VALUE would wrap to a negative index.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // reported 1-based
        contextBuilder.setIndex(this.index + 1);
    }
}
