/*
 * Writes a list position onto a context builder, shifting the zero-based index it holds by one
 * before setting it.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionIndex extends Lambda implements Function1 {
    public final int position;

    public PositionIndex(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Index 0 is set as 1 and index 4 as 5. Integer.MAX_VALUE would wrap to a negative number.
     */
    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // 上报位置从 1 开始
        receiver.setPosition(position + 1);
    }
}
