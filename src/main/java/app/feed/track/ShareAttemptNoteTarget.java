package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

/**
 * Four-string impression block. Id, type and extra are copied, and the third string goes through
 * FeedSourceMapper to set the source.
 */
public final class ShareAttemptNoteTarget extends Lambda implements Function1 {
    public final String $id;
    public final String $type;
    public final String $userId;
    public final String $extra;

    public ShareAttemptNoteTarget(String str, String str2, String str3, String str4) {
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
        // Only the user id is mapped; its mapped result, not the raw string, becomes the source.
        receiver.setSource(FeedSourceMapper.INSTANCE.map(this.$userId));
        receiver.setExtra(this.$extra);
    }
}
