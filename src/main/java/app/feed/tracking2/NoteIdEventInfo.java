package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A note shown, named by its id only. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteIdEventInfo extends Lambda implements Function1 {
    public static final NoteIdEventInfo INSTANCE = new NoteIdEventInfo();

    public NoteIdEventInfo() {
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
