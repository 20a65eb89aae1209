package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Turns an index into a 1-based position. For example, index 9 becomes 10.
 */
public final class LikeButtonPosition extends Lambda implements Function1 {
    public final int $index;

    public LikeButtonPosition(int index) {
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
        // The +1 wraps to a negative value for Integer.MAX_VALUE.
        builder.setPosition(this.$index + 1);
    }
}
