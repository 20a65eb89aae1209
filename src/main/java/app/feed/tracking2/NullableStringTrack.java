/*
 * Sets the note id on a NoteRequestBuilder when one is held. The typed invoke delegates to
 * applyNullableString and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class NullableStringTrack extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {

    public final String noteId;

    public NullableStringTrack(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    public final void applyNullableString(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.noteId;
        // A null id skips the call entirely, so the builder keeps whatever note id it already had
        // instead of being overwritten with null.
        if (str != null) {
            noteRequestBuilder.noteId(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        applyNullableString(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
