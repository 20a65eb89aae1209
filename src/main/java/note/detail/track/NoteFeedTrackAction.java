/*
 * Fills the impression section of a tracking event from one note: the note id, the given track id,
 * a note type mapped from the feed type by FeedSourceMapper, and the author id from the note's
 * user. trackNoteImpression creates one per event. If the note's getUser() returns null, invoke
 * throws NullPointerException.
 */
package note.detail.track;

import tracker.model.Impression;

import com.app.note.domain.mapper.FeedSourceMapper;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteFeedTrackAction extends Lambda implements Function1 {
    final NoteFeed $noteFeed;
    final String $trackId;

    public NoteFeedTrackAction(NoteFeed noteFeed, String str) {
        super(1);
        this.$noteFeed = noteFeed;
        this.$trackId = str;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Impression.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(this.$noteFeed.getId());
        receiver.setTrackId(this.$trackId);
        receiver.setNoteType(FeedSourceMapper.Companion.getNoteType(this.$noteFeed.getType()));
        receiver.setAuthorId(this.$noteFeed.getUser().getId());
    }
}
