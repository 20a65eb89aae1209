/*
 * Maps one integer code, fixed at construction, to both a target type and an action type on an
 * action builder.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteImpressionTarget extends Lambda implements Function1 {
    public final int type;

    public NoteImpressionTarget(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Only code 2 selects the user target; every other code, including unknown ones, targets a
        // note.
        TargetType targetType = TargetType.note;
        if (type == 2) {
            targetType = TargetType.user;
        }
        receiver.setTargetType(targetType);
        // Click is the default action. Code 0 gives impression and code 3 gives
        // feedback_not_interested, so 2 yields user plus click, 3 yields note plus
        // feedback_not_interested, and 5 yields note plus click.
        ActionType2 click = ActionType2.click;
        int i = type;
        if (i == 0) {
            click = ActionType2.impression;
        } else if (i == 3) {
            click = ActionType2.feedback_not_interested;
        }
        receiver.setActionType(click);
    }
}
