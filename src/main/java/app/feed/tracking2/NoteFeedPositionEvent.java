package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A note of the feed shown at its position. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteFeedPositionEvent extends Lambda implements Function1 {
    public static final NoteFeedPositionEvent INSTANCE = new NoteFeedPositionEvent();

    public NoteFeedPositionEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note);
        receiver.setAction(ActionType2.impression);
    }
}
