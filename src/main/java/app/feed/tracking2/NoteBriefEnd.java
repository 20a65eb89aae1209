package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * The music sheet of a note opened (FeedTracker.trackMusicDialogOpen). Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteBriefEnd extends Lambda implements Function1 {
    public static final NoteBriefEnd INSTANCE = new NoteBriefEnd();

    public NoteBriefEnd() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_music);
        receiver.setAction(ActionType2.modal_show);
    }
}
