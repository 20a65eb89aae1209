/*
 * Kotlin function object that marks a tracking action as an impression on a note target.
 * trackNoteItem and trackNoteCard both pass its stateless INSTANCE to withAction. The untyped
 * invoke casts its argument to ActionBuilder and returns Unit.
 */
package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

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
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setActionType(ActionType2.impression);
        receiver.setTargetType(TargetType.note);
    }
}
