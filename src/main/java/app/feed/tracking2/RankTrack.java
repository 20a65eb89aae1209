/*
 * Function that writes a captured position into an ImpressionBuilder unchanged.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class RankTrack extends Lambda implements Function1 {
    public final int position;

    public RankTrack(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Unlike PositionTrack, nothing is added here: index 0 is reported as 0, so the caller's
        // value is sent exactly as given.
        receiver.setPosition(this.position);
    }
}
