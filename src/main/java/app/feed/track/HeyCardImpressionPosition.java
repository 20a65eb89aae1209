package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Shifts rawPosition by one when it writes the index, so a raw position of 0 is reported as 1.
 */
public final class HeyCardImpressionPosition extends Lambda implements Function1 {
    public final int rawPosition;

    public HeyCardImpressionPosition(int rawPosition) {
        super(1);
        this.rawPosition = rawPosition;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.rawPosition + 1);
    }
}
