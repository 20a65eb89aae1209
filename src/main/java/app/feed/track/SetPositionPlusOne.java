/*
 * Sets a ContextBuilder's position to the captured position plus one, which shifts a zero-based
 * adapter position to one-based. For example, position 5 is written as 6.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetPositionPlusOne extends Lambda implements Function1 {
    public final int $position;

    public SetPositionPlusOne(int position) {
        super(1);
        this.$position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // No bounds check is made, so an input of -1 is written as 0.
        builder.setPosition(this.$position + 1);
    }
}
