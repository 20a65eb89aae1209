/*
 * Writes a position into a ContextBuilder exactly as given, with no one-based shift;
 * TrackPositionPlusOne is the variant that adds one.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TrackPosition extends Lambda
        implements Function1 {
    public TrackPosition(int position) {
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
        // A position of 3 is sent as 3, where TrackPositionPlusOne would send 4.
        receiver.setPosition(position);
    }
}
