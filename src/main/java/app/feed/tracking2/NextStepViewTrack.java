/*
 * Sets the note_nns target and the impression action on the ActionBuilder it receives.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * The note's next-step entry shown. Holds no state, so the one INSTANCE serves every call.
 */
public final class NextStepViewTrack extends Lambda implements Function1 {
    public static final NextStepViewTrack INSTANCE = new NextStepViewTrack();

    public NextStepViewTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The untyped entry from Function1 casts to ActionBuilder and delegates; any other type
        // fails here with a cast error.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // A null builder stops here, before any field is set.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_nns);
        receiver.setAction(ActionType2.impression);
    }
}
