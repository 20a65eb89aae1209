/*
 * Fills the note target of the music play event with the note id, a note type and the track id.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class VideoNoteTypeAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public VideoNoteTypeAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        FeedSource feedSource;
        builder.setNoteId(this.$note.getId());
        // A type of video maps to FeedSource.video_note; anything else, null included, maps to
        // short_note.
        if (Intrinsics.areEqual(this.$note.getType(), "video")) {
            feedSource = FeedSource.video_note;
        } else {
            feedSource = FeedSource.short_note;
        }
        builder.setNoteType(feedSource);
        // The track id comes from the captured note, just as in the other note target actions.
        builder.setTrackId(this.$note.getTrackId());
    }
}
