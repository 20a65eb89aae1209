/*
 * Fills an ImpressionBuilder with an id, a type and an extra string copied as they are. The source
 * is derived from the captured user id through FeedSourceMapper. All four strings are fixed when
 * the lambda is built.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteSourceTrack extends Lambda implements Function1 {
    public final String $id;
    public final String $type;
    /**
     * This value is never put on the builder directly; only its mapped form is.
     */
    public final String $userId;
    public final String $extra;

    public NoteSourceTrack(String str, String str2, String str3, String str4) {
        super(1);
        this.$id = str;
        this.$type = str2;
        this.$userId = str3;
        this.$extra = str4;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        receiver.setId(this.$id);
        receiver.setType(this.$type);
        // The mapping runs on each invoke, not at construction.
        receiver.setSource(FeedSourceMapper.INSTANCE.map(this.$userId));
        receiver.setExtra(this.$extra);
    }
}
