package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Click on the profile's bubble that invites a new note.
 */
public final class BubbleClickAction extends Lambda implements Function1 {
    public static final BubbleClickAction INSTANCE = new BubbleClickAction();

    public BubbleClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_compose_target);
        actionBuilder.setActionType(ActionType2.click);
    }
}
