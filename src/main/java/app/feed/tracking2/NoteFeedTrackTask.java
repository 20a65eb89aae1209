/*
 * Runnable that sends one note impression event. run builds a tracker through FeedTracker from the
 * note id, feed, page source, position and track id. It then attaches the shared note-impression
 * action block and an impression filled from the feed, and calls send last. The fields are set
 * once in the constructor and read only when run executes.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteFeedTrackTask implements Runnable {
    public final String noteId;
    public final NoteFeed feed;
    public final String pageSource;
    public final int position;
    public final String trackId;

    public NoteFeedTrackTask(String noteId, NoteFeed noteFeed, String pageSource, int position, String trackId) {
        this.noteId = noteId;
        this.feed = noteFeed;
        this.pageSource = pageSource;
        this.position = position;
        this.trackId = trackId;
    }

    @Override
    public final void run() {
        // The trailing fixed arguments are the same for every task; only the five fields vary
        // between calls.
        TrackBuilder buildTrackerWithDefaults$default = FeedTracker.buildTrackerWithDefaults$default(FeedTracker.INSTANCE, this.noteId, this.feed, this.pageSource, this.position, this.trackId, false, 32, null);
        buildTrackerWithDefaults$default.withAction(NoteViewTrackBuilder.INSTANCE);
        // Fills the impression with the note's id, author and counters
        final class NoteFeedEventBuilder extends Lambda implements Function1 {
            public NoteFeedEventBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder impressionBuilder) {
                Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
                // The note id here comes from feed.getId(), not from the noteId field passed to
                // the tracker builder.
                impressionBuilder.setNoteId(NoteFeedTrackTask.this.feed.getId());
                impressionBuilder.setTrackId(NoteFeedTrackTask.this.trackId);
                impressionBuilder.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(NoteFeedTrackTask.this.feed.getType()));
                impressionBuilder.setUserId(NoteFeedTrackTask.this.feed.getUser().getId());
                // Note type and page source pass through FeedSourceMapper rather than being set
                // raw.
                impressionBuilder.setPageSource(FeedSourceMapper.INSTANCE.mapPageSource(NoteFeedTrackTask.this.pageSource));
                // The flag is always false for this event.
                impressionBuilder.setFlag(false);
                // Each counter is cast to int, so it is reported unchanged only while it fits in
                // the int range.
                impressionBuilder.setLikedCount((int) NoteFeedTrackTask.this.feed.getLikedCount());
                impressionBuilder.setCollectedCount((int) NoteFeedTrackTask.this.feed.getCollectedCount());
                impressionBuilder.setCommentsCount((int) NoteFeedTrackTask.this.feed.getCommentsCount());
                impressionBuilder.setSharedCount((int) NoteFeedTrackTask.this.feed.getSharedCount());
            }
        }
        buildTrackerWithDefaults$default.withImpression(new NoteFeedEventBuilder());
        // Sending last means the event carries both the action and the impression attached above.
        buildTrackerWithDefaults$default.send();
    }
}
