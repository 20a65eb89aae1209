/*
 * Sets a note builder's id, optional track id, note type and author id, without any source fields.
 * Constructor arguments map to fields in the same order, with flag third.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteModel;
import tracker.model.NoteType;

public final class VideoNoteSetter extends Lambda implements Function1 {
    public final String first;
    public final String second;
    public final boolean flag;
    public final String third;

    public VideoNoteSetter(String first, String second, boolean flag, String third) {
        super(1);
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public final void invoke(NoteModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.first);
        String trackId = this.second;
        // Only a non-null track id is written; null keeps the builder's prior track id.
        if (trackId != null) {
            builder.setTrackId(trackId);
        }
        // flag true yields video_note, otherwise short_note.
        builder.setNoteType(this.flag ? NoteType.video_note : NoteType.short_note);
        builder.setAuthorId(this.third);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NoteModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
