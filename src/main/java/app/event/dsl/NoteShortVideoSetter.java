/*
 * Fills an ImpressionBuilder from five captured values: a note id, a user id, a video flag, a
 * source string and a feed key. The flag picks between two FeedSource values, and the feed key is
 * written twice, once raw and once converted by FeedSourceMapper into a feed type.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteShortVideoSetter
extends Lambda
implements Function1 {
    public final String feedKey;
    public final boolean isVideo;
    public final String noteId;
    public final String source;
    public final String userId;

    public NoteShortVideoSetter(String string, String string2, boolean bl, String string3, String string4) {
        super(1);
        this.noteId = string;
        this.userId = string2;
        this.isVideo = bl;
        this.source = string3;
        this.feedKey = string4;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ImpressionBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Here the note id goes to relatedId and the user id to objectId, the reverse of the
        // assignment NoteVideoShortSetter makes.
        impressionBuilder.setRelatedId(this.noteId);
        impressionBuilder.setObjectId(this.userId);
        // isVideo true yields video_note, false yields short_note.
        FeedSource feedSource = this.isVideo ? FeedSource.video_note : FeedSource.short_note;
        impressionBuilder.setFeedSource(feedSource);
        impressionBuilder.setSource(this.source);
        impressionBuilder.setFeedType(FeedSourceMapper.companion.mapFeedKey(this.feedKey));
        impressionBuilder.setFeedKey(this.feedKey);
    }
}
