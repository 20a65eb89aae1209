/*
 * Tags a tracked action as a tag impression: applyAction sets the tag target type and the
 * impression action type on the given ActionBuilder, and invoke forwards to it. The class is
 * stateless, so unfollowTag attaches the one shared instance to every event.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddTagImpressionEvent extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final AddTagImpressionEvent instance = new AddTagImpressionEvent();

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        applyAction(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAction(ActionBuilder receiver) {
        // A null builder throws here, so neither property is written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.tag);
        receiver.setActionType(ActionType2.impression);
    }

    public AddTagImpressionEvent() {
        super(1);
    }
}
