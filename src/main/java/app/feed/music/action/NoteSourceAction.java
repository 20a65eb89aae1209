/*
 * Fills the page section of the music collect event with the page source and the note's own id as
 * the instance id.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;

public final class NoteSourceAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public NoteSourceAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        // The page source is follow_feed, video_feed or note_detail_r10, as chosen by
        // getPageSource from the captured note.
        builder.setPageSource(FeedTrackReporter.pageSourceOf(FeedTrackReporter.INSTANCE, this.$note));
        builder.setInstanceId(this.$note.getId());
    }
}
