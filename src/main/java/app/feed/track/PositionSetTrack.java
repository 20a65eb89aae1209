/*
 * Kotlin one-argument function that writes the captured position unchanged into a Context.Builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class PositionSetTrack extends Lambda implements Function1 {
    public final int $position;

    public PositionSetTrack(int i) {
        super(1);
        this.$position = i;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Context.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // No offset is added, so passing 3 gives 3; the increment variant would give 4.
        contextBuilder.position(this.$position);
    }
}
