/*
 * Shifts a stored position up by one before writing it as a ContextBuilder's index, as a
 * one-argument Kotlin function applied to the builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NextIndexCount extends Lambda implements Function1 {
    public final int multipleLayerPosition;

    public NextIndexCount(int multipleLayerPosition) {
        super(1);
        this.multipleLayerPosition = multipleLayerPosition;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Example: position 0 is written as 1, and position 4 as 5. At Integer.MAX_VALUE the int
        // addition overflows to Integer.MIN_VALUE.
        contextBuilder.setIndex(this.multipleLayerPosition + 1);
    }
}
