/*
 * Writes the int captured by the constructor into a ContextBuilder as its position, with no offset
 * or range check; a fresh instance is needed for each distinct position.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntPositionTrack extends Lambda implements Function1 {
    public final int $position;

    public IntPositionTrack(int i) {
        super(1);
        // The field is final, so the position cannot change after construction.
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPosition(this.$position);
    }
}
