/*
 * Kotlin one-argument function that copies a note id, a flag and a page id, all captured at
 * construction, into a NoteFields.Builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteFields;

public final class NoteFieldsTrack extends Lambda implements Function1 {
    public final boolean $flag;
    public final String $noteId;
    public final String $pageId;

    /**
     * Argument order is note id, flag, page id; both ids are String, so swapping them still
     * compiles.
     */
    public NoteFieldsTrack(String str, boolean z, String str2) {
        super(1);
        this.$noteId = str;
        this.$flag = z;
        this.$pageId = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((NoteFields.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NoteFields.Builder noteFieldsBuilder) {
        Intrinsics.checkParameterIsNotNull(noteFieldsBuilder, "$receiver");
        noteFieldsBuilder.setNoteId(this.$noteId);
        noteFieldsBuilder.setFlag(this.$flag);
        noteFieldsBuilder.setPageId(this.$pageId);
    }
}
