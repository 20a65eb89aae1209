package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * The index it writes is the stored position plus one; for example a position of 1 gives index 2.
 */
public final class NoteFavApiPosition extends Lambda implements Function1 {
    public final int pos;

    public NoteFavApiPosition(int pos) {
        super(1);
        this.pos = pos;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.pos + 1);
    }
}
