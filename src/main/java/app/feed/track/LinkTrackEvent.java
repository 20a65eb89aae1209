/*
 * Copies four captured strings into an ImpressionBuilder: id as note id, name as source, and msg
 * as user id. The type string is converted to a note type through FeedSourceMapper. The generic
 * invoke casts its argument to ImpressionBuilder and returns Unit.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class LinkTrackEvent extends Lambda implements Function1 {
    public final String id;
    public final String msg;
    public final String name;
    public final String type;

    public LinkTrackEvent(String id, String name, String type, String msg) {
        super(1);
        this.id = id;
        this.name = name;
        this.type = type;
        this.msg = msg;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.id);
        impressionBuilder.setSource(this.name);
        // The raw type string is not stored; only FeedSourceMapper's converted note type reaches
        // the builder.
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(this.type));
        impressionBuilder.setUserId(this.msg);
    }
}
