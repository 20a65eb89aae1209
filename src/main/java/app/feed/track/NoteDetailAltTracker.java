/*
 * Captures a note id, track id, raw type string and author id. On invocation it copies them into
 * an ImpressionBuilder, converting the type through FeedSourceMapper.mapNoteType.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

public final class NoteDetailAltTracker extends Lambda implements Function1 {
    public final String $noteId;
    public final String $trackId;
    public final String $type;
    public final String $userId;

    /**
     * Argument order is note id, track id, type, user id. All are Strings, so a swap compiles but
     * fills the wrong impression fields.
     */
    public NoteDetailAltTracker(String str, String str2, String str3, String str4) {
        super(1);
        this.$noteId = str;
        this.$trackId = str2;
        this.$type = str3;
        this.$userId = str4;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setTrackId(this.$trackId);
        // The raw type string is mapped on every invoke rather than stored in mapped form.
        impressionBuilder.setNoteType(FeedSourceMapper.companion.mapNoteType(this.$type));
        impressionBuilder.setAuthorId(this.$userId);
    }

    /**
     * Casts to ImpressionBuilder, which throws for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }
}
