package app.explore.exposure;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Marks the action as an impression of a note target. It is used by trackNoteItem for ad notes. It
 * holds no state, so one INSTANCE is shared.
 */
public final class NoteImpressionTrack extends Lambda implements Function1 {
    public static final NoteImpressionTrack INSTANCE = new NoteImpressionTrack();

    public NoteImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.b(receiver, "$receiver");
        receiver.setActionType(ActionType2.impression);
        receiver.setTargetType(TargetType.note);
    }
}
