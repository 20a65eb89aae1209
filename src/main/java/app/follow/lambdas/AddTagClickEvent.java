/*
 * Tags a tracked action as a tag click: applyAction writes the tag target type and the click
 * action type onto the ActionBuilder, and invoke forwards to it and returns Unit. Having no state,
 * the single shared instance is reused by followTag on every call.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddTagClickEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final AddTagClickEvent instance = new AddTagClickEvent();

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.tag);
        receiver.setActionType(ActionType2.click);
    }

    /**
     * Arity 1 matches the one ActionBuilder argument invoke takes.
     */
    public AddTagClickEvent() {
        super(1);
    }
}
