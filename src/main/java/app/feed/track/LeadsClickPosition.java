package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes the captured position into the context exactly as given, with no shift to one-based
 * counting.
 */
public final class LeadsClickPosition extends Lambda implements Function1 {
    public final int $position;

    public LeadsClickPosition(int position) {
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
        // Passed unchanged, so an index of 0 is reported as 0.
        builder.setPosition(this.$position);
    }
}
