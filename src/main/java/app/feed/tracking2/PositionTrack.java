/*
 * Function that turns a captured zero-based index into the one-based position of a ContextBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionTrack extends Lambda implements Function1 {
    public final int position;

    public PositionTrack(int position) {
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
        // For example, index 0 becomes 1 and index 9 becomes 10; the body matches
        // NextPositionTrack, so both report the same position for the same index.
        receiver.setPosition(this.position + 1);
    }
}
