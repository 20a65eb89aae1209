/*
 * Tags an action event builder with a live target and the not-interested-attempt action type. The
 * erased invoke casts its argument and delegates to the typed one, which rejects null before
 * writing either field.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A "not interested" attempt on a live card. Stateless, so the one INSTANCE serves every call.
 */
public final class LiveActionSetter extends Lambda implements Function1 {
    public static final LiveActionSetter INSTANCE = new LiveActionSetter();

    public LiveActionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // A non-ActionBuilder argument fails here with ClassCastException.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Only target and action type are set; any feed source type stays as the caller left it.
        receiver.setTargetType(TargetType.live);
        receiver.setActionType(ActionType2.feedback_not_interested_attempt);
    }
}
