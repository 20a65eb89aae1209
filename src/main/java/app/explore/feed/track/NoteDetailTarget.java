/*
 * Copies seven note values captured at construction onto an impression builder when invoked. Only
 * the type string is transformed; the id, user, description, likes, track id and flag pass through
 * unchanged.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

public final class NoteDetailTarget extends Lambda implements Function1 {
    public final String id;
    public final String userId;
    public final String type;
    public final String desc;
    public final int likes;
    public final String trackId;
    /**
     * Reported to the builder as its prefetch value.
     */
    public final boolean flag;

    public NoteDetailTarget(String id, String userId, String type, String desc, int likes, String trackId, boolean flag) {
        super(1);
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.desc = desc;
        this.likes = likes;
        this.trackId = trackId;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(id);
        receiver.setUserId(userId);
        // The raw type string goes through FeedSourceMapper.companion.fromType before being set as
        // the note type, so how unknown or null strings map is decided there.
        receiver.setNoteType(FeedSourceMapper.companion.fromType(type));
        receiver.setRecommendDesc(desc);
        receiver.setLikes(likes);
        receiver.setTrackId(trackId);
        receiver.setPrefetch(flag);
    }
}
