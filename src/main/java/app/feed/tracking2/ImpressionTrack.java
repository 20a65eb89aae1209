/*
 * Sets only the impression action on an ActionBuilder and leaves its target and source untouched.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;

public final class ImpressionTrack extends Lambda implements Function1 {
    public static final ImpressionTrack INSTANCE = new ImpressionTrack();

    public ImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call to the typed overload and always returns Unit.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.action(ActionType.impression);
    }
}
