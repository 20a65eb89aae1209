/*
 * Function holding a zero-based index that writes the matching one-based position into a
 * ContextBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class NextPositionTrack extends Lambda implements Function1 {
    public final int position;

    public NextPositionTrack(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ContextBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // For example, position 0 gives 1 and position 4 gives 5; Integer.MAX_VALUE would wrap
        // round to Integer.MIN_VALUE.
        receiver.setPosition(this.position + 1);
    }
}
