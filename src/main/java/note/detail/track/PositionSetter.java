/*
 * Writes a feed position into a tracking context as a 1-based index, so eventPosition 0 becomes
 * index 1 and 4 becomes 5. Integer.MAX_VALUE would wrap to Integer.MIN_VALUE in the addition.
 */
package note.detail.track;

import tracker.model.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionSetter extends Lambda implements Function1 {
    final int $eventPosition;

    public PositionSetter(int i) {
        super(1);
        this.$eventPosition = i;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Context.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Context.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setIndex(this.$eventPosition + 1);
    }
}
