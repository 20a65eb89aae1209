/*
 * Writes a caption string captured at construction into a NoteStringBuilder. The typed invoke
 * delegates to applyString and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteStringBuilder;

public final class NoteStringTrack extends Lambda<Unit> implements Function1<NoteStringBuilder, Unit> {

    /**
     * Final, so every call writes the same value.
     */
    public final String text;

    public NoteStringTrack(String text) {
        super(1);
        this.text = text;
    }

    public final void applyString(NoteStringBuilder noteStringBuilder) {
        Intrinsics.checkParameterIsNotNull(noteStringBuilder, "$receiver");
        // The stored text, null included, is passed on unchanged.
        noteStringBuilder.text(this.text);
    }

    @Override
    public Unit invoke(NoteStringBuilder noteStringBuilder) {
        applyString(noteStringBuilder);
        return Unit.INSTANCE;
    }
}
