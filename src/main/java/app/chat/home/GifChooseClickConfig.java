/*
 * Fills an ActionBuilder so the recorded action is a click on the GIF-choose message target. The
 * one shared, stateless INSTANCE is passed to TrackBuilder.withAction by
 * GifKeywordTracker.trackKeywordResult.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class GifChooseClickConfig extends Lambda implements Function1 {
    public static final GifChooseClickConfig INSTANCE = new GifChooseClickConfig();

    public GifChooseClickConfig() {
        // Arity 1: the lambda takes exactly one argument, the builder it configures.
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null, before either setter runs.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.message_gif_choose_target);
        actionBuilder.setAction(ActionType2.click);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for callers that only see Function1; a non-ActionBuilder argument fails the cast,
        // and Unit is returned because the function has no result of its own.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
