/*
 * Stateless function that sets target type hey and action type camera_shoot on an action;
 * reportShoot attaches the shared INSTANCE after ShootHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ShootFooter extends Lambda implements Function1 {
    public static final ShootFooter INSTANCE = new ShootFooter();

    public ShootFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey);
        actionBuilder.setActionType(ActionType2.camera_shoot);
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
