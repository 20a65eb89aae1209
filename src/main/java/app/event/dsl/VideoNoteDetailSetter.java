/*
 * Fills a note builder with a note id, optional track id, video-or-short note type, author id and
 * feed source. The source string is written both as is and, through
 * FeedSourceMapper.mapFeedSource, as a derived source type, so both fields come from one input.
 */
package app.event.dsl;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteModel;
import tracker.model.NoteType;

public final class VideoNoteDetailSetter extends Lambda implements Function1 {
    public final String first;
    public final String fourth;
    public final String second;
    public final boolean flag;
    public final String third;

    public VideoNoteDetailSetter(String first, String second, boolean flag, String third, String fourth) {
        super(1);
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    public final void invoke(NoteModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.first);
        String trackId = this.second;
        // A null track id is skipped, leaving the builder's current value.
        if (trackId != null) {
            builder.setTrackId(trackId);
        }
        // flag true gives video_note, false gives short_note.
        builder.setNoteType(this.flag ? NoteType.video_note : NoteType.short_note);
        builder.setAuthorId(this.third);
        builder.setSource(this.fourth);
        builder.setSourceType(FeedSourceMapper.Companion.mapFeedSource(this.fourth));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NoteModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
