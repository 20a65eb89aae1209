/*
 * Fills an ImpressionBuilder for a note impression: the note id as objectId, the user id as
 * relatedId when present, a feed source chosen by the video flag, the source string, and the feed
 * key both raw and mapped to a feed type through FeedSourceMapper.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteVideoShortSetter
extends Lambda
implements Function1 {
    public final String feedKey;
    public final boolean isVideo;
    public final String noteId;
    public final String source;
    public final String userId;

    public NoteVideoShortSetter(String string, String string2, boolean bl, String string3, String string4) {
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
        impressionBuilder.setObjectId(this.noteId);
        // A null user id skips setRelatedId, so the builder keeps whatever relatedId it already
        // held instead of being given null.
        String string = this.userId;
        if (string != null) {
            impressionBuilder.setRelatedId(string);
        }
        // Example: isVideo true sets video_note; false sets short_note.
        FeedSource feedSource = this.isVideo ? FeedSource.video_note : FeedSource.short_note;
        impressionBuilder.setFeedSource(feedSource);
        impressionBuilder.setSource(this.source);
        impressionBuilder.setFeedType(FeedSourceMapper.companion.mapFeedKey(this.feedKey));
        impressionBuilder.setFeedKey(this.feedKey);
    }
}
