/*
 * One-argument function object that configures an ActionBuilder with the music target type and the
 * add-to-hey action type; it holds no state, so it is shared through INSTANCE.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MusicAddToHeyEvent extends Lambda implements Function1 {
    public static final MusicAddToHeyEvent INSTANCE = new MusicAddToHeyEvent();

    public MusicAddToHeyEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_music);
        actionBuilder.setActionType(ActionType2.add_to_hey);
    }

    @Override
    public Object invoke(Object obj) {
        // Erased Function1 entry point delegating to the typed overload.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
