/*
 * Sets a ContextBuilder's position to the captured zero-based index plus one. For example, index 0
 * gives position 1, and index 9 gives position 10.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetIndexPlusOne extends Lambda implements Function1 {
    public final int $index;

    public SetIndexPlusOne(int index) {
        super(1);
        this.$index = index;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // This is plain int addition with no bounds check, so a negative index gives a position of
        // 0 or below.
        builder.setPosition(this.$index + 1);
    }
}
