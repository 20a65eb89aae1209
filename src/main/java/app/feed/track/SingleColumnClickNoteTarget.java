package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

/**
 * Same four fields and the same type mapping as TrackFourFields, so the two stay in step only if
 * both are edited together.
 */
public final class SingleColumnClickNoteTarget extends Lambda implements Function1 {
    public final String $id;
    public final String $trackId;
    public final String $type;
    public final String $userId;

    public SingleColumnClickNoteTarget(String id, String trackId, String type, String userId) {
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
        // The type goes through FeedSourceMapper, as in TrackFourFields.
        builder.setNoteType(FeedSourceMapper.companion.toNoteType(this.$type));
        builder.setUserId(this.$userId);
    }
}
