/*
 * Stateless function that sets an action's target type to img_video_beauty and its action type to
 * add_to_hey; reportPostcamera attaches it after PostcameraHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class BeautyFooter extends Lambda implements Function1 {
    public static final BeautyFooter INSTANCE = new BeautyFooter();

    public BeautyFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.img_video_beauty);
        actionBuilder.setActionType(ActionType2.add_to_hey);
    }

    /**
     * Untyped entry point used through Function1: casts to ActionBuilder, so another type throws
     * ClassCastException, runs the typed invoke and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
