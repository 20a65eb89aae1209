/*
 * Fills the note target of the music click event with the note id, the author's id and the track
 * id.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionBuilder;

public final class NoteUserTrackAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public NoteUserTrackAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        builder.setNoteId(this.$note.getId());
        // getUser() must return a user; a null user throws here.
        builder.setAuthorId(this.$note.getUser().getId());
        builder.setTrackId(this.$note.getTrackId());
    }
}
