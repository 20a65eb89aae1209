/*
 * Marks a tracker ActionBuilder as a modal show for dark mode, using a stateless shared INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DarkModeModalTrack extends Lambda implements Function1 {
    public static final DarkModeModalTrack INSTANCE = new DarkModeModalTrack();

    public DarkModeModalTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Bridges the generic Function1 call to the typed overload; a builder of another type
        // throws ClassCastException.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.dark_mode);
        actionBuilder.setAction(ActionType2.modal_show);
    }
}
