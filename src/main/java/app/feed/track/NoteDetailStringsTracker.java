/*
 * Copies four captured strings into an ImpressionBuilder when invoked: note id, track id, note
 * type and author id. The note type is converted from its raw string by
 * FeedSourceMapper.mapNoteType.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

public final class NoteDetailStringsTracker extends Lambda implements Function1 {
    public final String $noteId;
    public final String $trackId;
    public final String $type;
    public final String $userId;

    /**
     * Takes note id, track id, type and user id in that order, all as Strings, so the compiler
     * cannot catch swapped arguments.
     */
    public NoteDetailStringsTracker(String str, String str2, String str3, String str4) {
        super(1);
        this.$noteId = str;
        this.$trackId = str2;
        this.$type = str3;
        this.$userId = str4;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setTrackId(this.$trackId);
        // Mapping happens at invoke time, so the captured value is the unconverted type string.
        impressionBuilder.setNoteType(FeedSourceMapper.companion.mapNoteType(this.$type));
        impressionBuilder.setAuthorId(this.$userId);
    }

    /**
     * Generic entry point that casts the argument and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }
}
