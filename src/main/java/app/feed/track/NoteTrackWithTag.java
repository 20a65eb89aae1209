/*
 * Sets the id, type, source and extra on an ImpressionBuilder. Three of these come straight from
 * captured strings, and the source comes from running the captured user id through
 * FeedSourceMapper.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteTrackWithTag extends Lambda implements Function1 {
    public final String $id;
    public final String $type;
    public final String $userId;
    public final String $extra;

    /**
     * Arguments map in order to $id, $type, $userId and $extra. All four are String, so swapping
     * two of them compiles and changes the event without any error.
     */
    public NoteTrackWithTag(String str, String str2, String str3, String str4) {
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
        // The source is recomputed on each invoke.
        receiver.setSource(FeedSourceMapper.INSTANCE.map(this.$userId));
        receiver.setExtra(this.$extra);
    }
}
