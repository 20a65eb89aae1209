/*
 * Fills the page section of the music click event with the page source and an instance id that
 * depends on the note type.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;

public final class SourceNoteIdAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public SourceNoteIdAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        String noteId;
        builder.setPageSource(FeedTrackReporter.pageSourceOf(FeedTrackReporter.INSTANCE, this.$note));
        // Video notes report getSourceNoteId() and other types, null included, report the note's
        // own id. A video whose id equals its source note id gives the same value either way.
        if (Intrinsics.areEqual(this.$note.getType(), "video")) {
            noteId = this.$note.getSourceNoteId();
        } else {
            noteId = this.$note.getId();
        }
        builder.setInstanceId(noteId);
    }
}
