/*
 * Fills a note builder with note id, note type, author id, source, derived source type and track
 * id. Note the constructor order: flag comes second, while the second string field holds the
 * author id and fourth holds the track id.
 */
package app.event.dsl;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteModel;
import tracker.model.NoteType;

public final class VideoNoteFeedSetter extends Lambda implements Function1 {
    public final String first;
    public final String fourth;
    public final String second;
    public final boolean flag;
    public final String third;

    public VideoNoteFeedSetter(String first, boolean flag, String second, String third, String fourth) {
        super(1);
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void invoke(NoteModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.first);
        // flag true picks video_note; false picks short_note.
        builder.setNoteType(this.flag ? NoteType.video_note : NoteType.short_note);
        builder.setAuthorId(this.second);
        builder.setSourceType(FeedSourceMapper.Companion.mapFeedSource(this.third));
        builder.setSource(this.third);
        // Unlike VideoNoteDetailSetter, the track id is written even when null.
        builder.setTrackId(this.fourth);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NoteModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
