/*
 * Records a one-based position on a ContextBuilder, computed from the zero-based index given to
 * the constructor.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexValueTrack extends Lambda implements Function1 {

    public final int index;

    public IndexValueTrack(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The plus one is the only change made to the index: index 3 is reported as position 4.
        contextBuilder.position(this.index + 1);
    }
}
