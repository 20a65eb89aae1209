/*
 * Fills the note target of the music collect event with the note id and the track id.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionBuilder;

public final class NoteTrackAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public NoteTrackAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * No author id is set here, unlike NoteUserTrackAction, which the click event uses.
     */
    public final void invoke(ImpressionBuilder builder) {
        builder.setNoteId(this.$note.getId());
        builder.setTrackId(this.$note.getTrackId());
    }
}
