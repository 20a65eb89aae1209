/*
 * Stateless function that sets target type hey_image and action type target_submit_attempt on an
 * action; reportImageSubmit pairs the shared INSTANCE with ImageSubmitHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ImageSubmitFooter extends Lambda implements Function1 {
    public static final ImageSubmitFooter INSTANCE = new ImageSubmitFooter();

    public ImageSubmitFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_image);
        actionBuilder.setActionType(ActionType2.target_submit_attempt);
    }

    /**
     * Bridge for Function1 callers: a non-ActionBuilder argument throws ClassCastException; on
     * success it returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
