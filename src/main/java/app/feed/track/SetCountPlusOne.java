/*
 * Sets a ContextBuilder's position to the captured count plus one, which turns a zero-based count
 * into a one-based position. For example, a count of 2 gives position 3.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetCountPlusOne extends Lambda implements Function1 {
    public final int $count;

    public SetCountPlusOne(int count) {
        super(1);
        this.$count = count;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The int addition wraps, so Integer.MAX_VALUE would become Integer.MIN_VALUE.
        builder.setPosition(this.$count + 1);
    }
}
