/*
 * Kotlin one-argument function that fills an Impression.Builder with a note id, user id, note type
 * and track id captured at construction. The note type is not stored as given but is derived by
 * FeedSourceMapper from the captured source string on each call.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Impression;

public final class NoteLinkTrack extends Lambda implements Function1 {
    public final String $noteId;
    public final String $source;
    public final String $trackId;
    public final String $userId;

    /**
     * Argument order is note id, user id, source, track id; all four are String, so a swap
     * compiles without complaint.
     */
    public NoteLinkTrack(String str, String str2, String str3, String str4) {
        super(1);
        this.$noteId = str;
        this.$userId = str2;
        this.$source = str3;
        this.$trackId = str4;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Impression.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.Builder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.noteId(this.$noteId);
        impressionBuilder.userId(this.$userId);
        impressionBuilder.noteType(FeedSourceMapper.companion.mapSource(this.$source));
        impressionBuilder.trackId(this.$trackId);
    }
}
