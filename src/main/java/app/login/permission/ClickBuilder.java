/*
 * Function object that copies a fixed target type and action type onto an ActionBuilder.
 * PermissionTracker.sendTrace hands one to TrackBuilder.click, so each permission event records
 * what was acted on and how.
 */
package app.login.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ClickBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {

    public final ActionType2 action;

    public final TargetType target;

    public ClickBuilder(TargetType targetType, ActionType2 actionType2) {
        super(1);
        this.target = targetType;
        this.action = actionType2;
    }

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        configure(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ActionBuilder actionBuilder) {
        // A null builder throws here, before either setter runs; the stored target and action are
        // not checked and are set as they are.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(this.target);
        actionBuilder.setActionType(this.action);
    }
}
