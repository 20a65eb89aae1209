/*
 * Fills the impression block from a NoteFeed, taking the note id and its user's id, sets the
 * video_note feed source, and adds an extra string. DanmakuTrack.trackNoteImpression uses it as
 * its event's impression.
 */
package app.danmaku.tracking;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteFeedTrackAction extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String $extra;
    public final NoteFeed $note;

    public NoteFeedTrackAction(NoteFeed note, String extra) {
        super(1);
        this.$note = note;
        this.$extra = extra;
    }

    @Override
    public Unit invoke(ImpressionBuilder impressionBuilder) {
        apply(impressionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ImpressionBuilder impressionBuilder) {
        // The note is read when apply runs, so its id and user reflect their state at that moment.
        impressionBuilder.setNoteId(this.$note.getId());
        impressionBuilder.setFeedSource(FeedSource.video_note);
        // getUser() must return a non-null user here, or building the impression throws a
        // NullPointerException.
        impressionBuilder.setAuthorId(this.$note.getUser().getId());
        impressionBuilder.setExtra(this.$extra);
    }
}
