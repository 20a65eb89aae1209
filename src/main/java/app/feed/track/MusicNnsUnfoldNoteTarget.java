package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Fills the note id of an impression section, given as a one-argument function a track builder
 * calls with its ImpressionBuilder as receiver.
 */
public final class MusicNnsUnfoldNoteTarget extends Lambda implements Function1 {
    public final String noteId;

    public MusicNnsUnfoldNoteTarget(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        // The receiver must not be null; the check throws before any field is set.
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
    }
}
