package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

/**
 * Fills the note id, track id, type and user id of an impression. The same setters are called with
 * the same values as in SingleColumnClickNoteTarget.
 */
public final class TrackFourFields extends Lambda implements Function1 {
    public final String $id;
    public final String $trackId;
    public final String $type;
    public final String $userId;

    public TrackFourFields(String id, String trackId, String type, String userId) {
        super(1);
        this.$id = id;
        this.$trackId = trackId;
        this.$type = type;
        this.$userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.$id);
        builder.setTrackId(this.$trackId);
        // The raw type string is mapped through FeedSourceMapper. TrackThreeFields uses
        // NoteTracker.parseNoteType instead, so the two may map the same string differently.
        builder.setNoteType(FeedSourceMapper.companion.toNoteType(this.$type));
        builder.setUserId(this.$userId);
    }
}
