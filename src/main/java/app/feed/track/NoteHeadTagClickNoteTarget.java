package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

/**
 * Fills an impression with the note and track ids and a mapped feed type. No user id is set,
 * unlike the similar four-field trackers.
 */
public final class NoteHeadTagClickNoteTarget extends Lambda implements Function1 {
    public final String $feedSource;
    public final String $noteId;
    public final String $trackId;

    public NoteHeadTagClickNoteTarget(String noteId, String feedSource, String trackId) {
        super(1);
        this.$noteId = noteId;
        this.$feedSource = feedSource;
        this.$trackId = trackId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.$noteId);
        // The raw feed source string is mapped to a feed type rather than stored as is.
        builder.setFeedType(FeedSourceMapper.companion.toFeedType(this.$feedSource));
        builder.setTrackId(this.$trackId);
    }
}
