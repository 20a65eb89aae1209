/*
 * Marks an ActionBuilder as targeting a user with whatever action type was given at construction;
 * feed source is not touched.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class UserActionTrack extends Lambda implements Function1 {

    /**
     * Written to the builder as is, with no check; a null here is passed straight to
     * setActionType.
     */
    public final ActionType2 actionType;

    public UserActionTrack(ActionType2 actionType2) {
        super(1);
        this.actionType = actionType2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(this.actionType);
    }
}
