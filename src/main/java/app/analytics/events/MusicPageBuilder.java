/*
 * Marks an action event as navigation to the music page by setting the target type to hey_music
 * and the action to goto_page on the given ActionBuilder. The shared INSTANCE holds no state.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicPageBuilder extends Lambda implements Function1 {
    public static final MusicPageBuilder INSTANCE = new MusicPageBuilder();

    public MusicPageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, so any other argument type throws ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkNotNullParameter(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_music);
        actionBuilder.setAction(ActionType2.goto_page);
    }
}
