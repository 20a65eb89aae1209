/*
 * Fills an ImpressionBuilder with a note id, user id, feed source and track id captured at
 * construction. The source string is converted by FeedSourceMapper before it is written.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteDetailEventBuilder extends Lambda implements Function1 {
    public final String noteId;
    public final String source;
    public final String trackId;
    public final String userId;

    /**
     * The parameters come in the order note id, user id, source, track id; swapping two strings
     * swaps them on the event.
     */
    public NoteDetailEventBuilder(String noteId, String userId, String source, String trackId) {
        super(1);
        this.noteId = noteId;
        this.userId = userId;
        this.source = source;
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.g(this.noteId);
        impressionBuilder.j(this.userId);
        // The feed source value is whatever FeedSourceMapper.companion.toFeedSource returns for
        // the raw string.
        impressionBuilder.a(FeedSourceMapper.companion.toFeedSource(this.source));
        impressionBuilder.a(this.trackId);
    }
}
