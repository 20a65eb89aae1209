/*
 * Fills an ActionBuilder for one tracked event. The untyped invoke casts its argument and passes
 * it to the typed invoke, which sets the img/video target type and the select-one action type.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A photo or video picked for the post. Stateless, so the one INSTANCE serves every call.
 */
public final class MediaSelectAction extends Lambda implements Function1 {
    public static final MediaSelectAction INSTANCE = new MediaSelectAction();

    public MediaSelectAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // An argument that is not an ActionBuilder fails here with ClassCastException; the result
        // is always Unit.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // A null builder is rejected before either field is set.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.hey_img_video);
        receiver.setActionType(ActionType2.target_select_one);
    }
}
