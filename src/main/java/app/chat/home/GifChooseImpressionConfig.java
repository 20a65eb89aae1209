/*
 * Fills an ActionBuilder so the recorded action is an impression of the GIF-choose message target.
 * The one shared, stateless INSTANCE is handed to TrackBuilder.withAction by
 * GifKeywordTracker.trackKeywordSearch.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class GifChooseImpressionConfig extends Lambda implements Function1 {
    public static final GifChooseImpressionConfig INSTANCE = new GifChooseImpressionConfig();

    public GifChooseImpressionConfig() {
        // Arity 1: the lambda takes exactly one argument, the builder it configures.
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null, before the target type or action is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.message_gif_choose_target);
        actionBuilder.setAction(ActionType2.impression);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point; it casts to ActionBuilder, delegates to the typed invoke,
        // and returns Unit since there is no result.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
