/*
 * Copies a position fixed at construction onto each ContextBuilder it is applied to, so one object
 * can stamp the same index on many contexts.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntAttributeTrack extends Lambda implements Function1 {
    public final int $position;

    public IntAttributeTrack(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The captured value is passed through unchanged, with no offset.
        contextBuilder.setPosition(this.$position);
    }
}
