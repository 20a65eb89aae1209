package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Fills the note id of an impression section; the id is captured once and may be null, which is
 * passed through unchanged.
 */
public final class BrandCooperationClickNoteTarget extends Lambda implements Function1 {
    public final String noteId;

    public BrandCooperationClickNoteTarget(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Only the note id is written here; other impression fields stay as the builder had them.
        impressionBuilder.setNoteId(this.noteId);
    }
}
