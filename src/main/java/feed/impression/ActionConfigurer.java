/*
 * Function object that makes an ActionBuilder target a note with the action given at construction.
 * trackNoteAction builds one per call, and ExposureCallback reaches it with the impression action.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ActionConfigurer extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final ActionType2 act;

    public ActionConfigurer(ActionType2 actionType2) {
        super(1);
        this.act = actionType2;
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        // The action is fixed per instance, so each different action needs its own object.
        actionBuilder.setAction(this.act);
        return Unit.INSTANCE;
    }
}
