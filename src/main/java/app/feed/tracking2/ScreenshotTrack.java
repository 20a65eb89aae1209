/*
 * Marks an ActionBuilder event as a screenshot by setting only the take_screenshot action. The
 * stateless INSTANCE is shared by all callers.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;

public final class ScreenshotTrack extends Lambda implements Function1 {
    public static final ScreenshotTrack INSTANCE = new ScreenshotTrack();

    public ScreenshotTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts to ActionBuilder, so an argument of any other type throws
        // ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.action(ActionType.take_screenshot);
    }
}
