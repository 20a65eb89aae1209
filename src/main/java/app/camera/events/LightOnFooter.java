/*
 * Stateless function that sets target type camera_light_on_btn and action type camera_light_on;
 * reportLightOn attaches the shared INSTANCE after LightOnHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LightOnFooter extends Lambda implements Function1 {
    public static final LightOnFooter INSTANCE = new LightOnFooter();

    public LightOnFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.camera_light_on_btn);
        actionBuilder.setActionType(ActionType2.camera_light_on);
    }

    /**
     * Bridge for Function1 callers: a non-ActionBuilder argument throws ClassCastException;
     * otherwise it returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
