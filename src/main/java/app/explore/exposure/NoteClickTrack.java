package app.explore.exposure;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Despite its name, this sets the action type to impression on a note target. It is used by
 * trackNoteCard. It holds no state, so one INSTANCE is shared.
 */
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
        Intrinsics.b(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setActionType(ActionType2.impression);
    }
}
