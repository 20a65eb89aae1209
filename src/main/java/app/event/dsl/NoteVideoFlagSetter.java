/*
 * Fills an ImpressionBuilder from a note id, a video flag and a feed key: the id becomes objectId,
 * the flag selects the feed source, and the key is stored both as the feed key and, through
 * FeedSourceMapper, as the feed type.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteVideoFlagSetter
extends Lambda
implements Function1 {
    public final String noteId;
    public final boolean isVideo;
    public final String feedKey;

    public NoteVideoFlagSetter(String string, boolean bl, String string2) {
        super(1);
        this.noteId = string;
        this.isVideo = bl;
        this.feedKey = string2;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ImpressionBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setObjectId(this.noteId);
        // isVideo true gives video_note, false gives short_note.
        FeedSource feedSource = this.isVideo ? FeedSource.video_note : FeedSource.short_note;
        impressionBuilder.setFeedSource(feedSource);
        // The mapped feed type and the raw key are read from the same field, so within one
        // invocation they always describe the same key.
        impressionBuilder.setFeedType(FeedSourceMapper.companion.mapFeedKey(this.feedKey));
        impressionBuilder.setFeedKey(this.feedKey);
    }
}
