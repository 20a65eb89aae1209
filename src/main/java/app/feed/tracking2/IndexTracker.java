/*
 * Sets a context builder's index to the captured position plus one. The untyped invoke casts to
 * ContextBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ContextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexTracker extends Lambda implements Function1 {
    public final int index;

    public IndexTracker(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // A position of 2 is reported as 3, and negative positions are shifted too, so -1 becomes
        // 0.
        contextBuilder.setIndex(this.index + 1);
    }
}
