/*
 * Fills the page section of the music play event with the page source and the note's own id, the
 * same fields that NoteSourceAction sets.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;

public final class NoteSourceTypeAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public NoteSourceTypeAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        // Resolved through the shared reporter at invoke time, using the captured note.
        builder.setPageSource(FeedTrackReporter.pageSourceOf(FeedTrackReporter.INSTANCE, this.$note));
        builder.setInstanceId(this.$note.getId());
    }
}
