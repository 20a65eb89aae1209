/*
 * Stateless singleton function that sets the context position to the constant 1, whatever the
 * item's index.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FixedPositionTrack extends Lambda implements Function1 {
    public static final FixedPositionTrack INSTANCE;

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ContextBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Writes the same value that PositionTrack(0) or NextPositionTrack(0) would write, since
        // those add one to a zero-based index.
        receiver.setPosition(1);
    }

    public FixedPositionTrack() {
        super(1);
    }

    static {
        FixedPositionTrack instance = new FixedPositionTrack();
        INSTANCE = instance;
    }
}
