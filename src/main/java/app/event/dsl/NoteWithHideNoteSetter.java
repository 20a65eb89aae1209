package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteModel;
import tracker.model.NoteType;

/**
 * Like VideoNoteSetter, except the track id is written without a null check.
 */
public final class NoteWithHideNoteSetter extends Lambda implements Function1 {
    public final String first;
    public final String second;
    public final boolean flag;
    public final String third;

    public NoteWithHideNoteSetter(String first, String second, boolean flag, String third) {
        super(1);
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public final void invoke(NoteModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.first);
        // A null track id is passed straight to the builder instead of being skipped.
        builder.setTrackId(this.second);
        // true gives video_note, false gives short_note.
        builder.setNoteType(this.flag ? NoteType.video_note : NoteType.short_note);
        builder.setAuthorId(this.third);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NoteModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
