package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

/**
 * Fills an impression with the note, user and track ids captured when the callback is built.
 */
public final class AuthorClickNoteTarget extends Lambda implements Function1 {
    public final String $feedSource;
    public final String $noteId;
    public final String $trackId;
    public final String $userId;

    public AuthorClickNoteTarget(String noteId, String userId, String feedSource, String trackId) {
        super(1);
        this.$noteId = noteId;
        this.$userId = userId;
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
        builder.setUserId(this.$userId);
        // The raw feed source string is turned into a feed type by FeedSourceMapper rather than
        // stored as is.
        builder.setFeedType(FeedSourceMapper.companion.toFeedType(this.$feedSource));
        builder.setTrackId(this.$trackId);
    }
}
