/*
 * Marks an ActionBuilder as a hey_video target with action target_submit_success, through the
 * shared INSTANCE. Function1.invoke casts and delegates to the typed overload.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoSubmitSetter extends Lambda implements Function1 {
    public static final VideoSubmitSetter INSTANCE = new VideoSubmitSetter();

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public VideoSubmitSetter() {
        super(1);
    }

    public final void invoke(ActionBuilder $receiver) {
        // Fails fast on a null builder, before the target or the action is set.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setTarget(TargetType.hey_video);
        $receiver.setAction(ActionType2.target_submit_success);
    }
}
