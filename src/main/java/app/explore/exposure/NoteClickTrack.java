/*
 * Kotlin function object that sets a tracking action's target type to note and its action type to
 * impression. Its shared INSTANCE holds no state, so one copy can be reused. The untyped invoke
 * casts its argument to ActionBuilder and returns Unit.
 */
package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteClickTrack extends Lambda implements Function1 {
    public static final NoteClickTrack INSTANCE = new NoteClickTrack();

    public NoteClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setActionType(ActionType2.impression);
    }
}
