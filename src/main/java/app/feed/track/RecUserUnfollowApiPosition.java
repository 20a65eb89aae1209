package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes the captured zero-based position into the context as a one-based value.
 */
public final class RecUserUnfollowApiPosition extends Lambda implements Function1 {
    public final int $position;

    public RecUserUnfollowApiPosition(int position) {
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
        // Converts to one-based: index 0 is reported as position 1, index 4 as 5.
        builder.setPosition(this.$position + 1);
    }
}
