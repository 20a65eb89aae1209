package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes the captured zero-based position into the context as a one-based value.
 */
public final class NoteHeadTagClickPosition extends Lambda implements Function1 {
    public final int $position;

    public NoteHeadTagClickPosition(int position) {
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
        // Converts to one-based: index 2 is reported as position 3.
        builder.setPosition(this.$position + 1);
    }
}
