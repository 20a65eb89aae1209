/*
 * Writes a zero-based position into a ContextBuilder as one-based.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TrackPositionPlusOne extends Lambda
        implements Function1 {
    public TrackPositionPlusOne(int position) {
        super(1);
        this.position = position;
    }

    public final int position;

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Adds one before writing: 0 becomes 1 and 9 becomes 10, while Integer.MAX_VALUE would
        // wrap to a negative value.
        receiver.setPosition(position + 1);
    }
}
