/*
 * Fills an Impression.Builder with the feed's user id, the page id, the note type parsed by
 * NoteTracker and the feed's track id.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Impression;

public final class NoteFeedTracker extends Lambda implements Function1 {
    public final NoteFeed feed;

    public final String pageId;

    /**
     * Bridge for the untyped Function1 interface: it casts the argument to Impression.Builder, so
     * an argument of any other type fails with ClassCastException.
     */
    public Object invoke(Object builder) {
        this.invoke((Impression.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setUserId(this.feed.getUser().getId());
        $receiver.setPageId(this.pageId);
        $receiver.setNoteType(NoteTracker.parseNoteType(NoteTracker.INSTANCE, feed.getType()));
        $receiver.setTrackId(this.feed.getTrackId());
    }

    public NoteFeedTracker(NoteFeed feed, String pageId) {
        super(1);
        this.feed = feed;
        this.pageId = pageId;
    }
}
