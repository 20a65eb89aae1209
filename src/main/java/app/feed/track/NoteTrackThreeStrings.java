/*
 * Fills an ImpressionBuilder with an id, a mapped source and an extra string. Unlike the
 * four-string variants, it never sets the type.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteTrackThreeStrings extends Lambda implements Function1 {
    public final String $id;
    /**
     * The constructor's second argument lands here and is passed to FeedSourceMapper.map.
     */
    public final String $userId;
    public final String $extra;

    public NoteTrackThreeStrings(String str, String str2, String str3) {
        super(1);
        this.$id = str;
        this.$userId = str2;
        this.$extra = str3;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        receiver.setId(this.$id);
        // The mapping is done on every invoke from the stored user id.
        receiver.setSource(FeedSourceMapper.INSTANCE.map(this.$userId));
        receiver.setExtra(this.$extra);
    }
}
