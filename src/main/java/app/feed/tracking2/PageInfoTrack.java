/*
 * Function that copies the root comment id, the target comment id and a one-based index from a
 * CommentTrackData into an ExposureBuilder.
 */
package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExposureBuilder;

public final class PageInfoTrack extends Lambda implements Function1 {
    public final CommentTrackData data;

    public PageInfoTrack(CommentTrackData data) {
        super(1);
        this.data = data;
    }

    public final void applyPageInfo(ExposureBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setId(this.data.getRootCommentId());
        receiver.setTargetId(this.data.getTargetCommentId());
        // The index is zero-based in the data and one-based in the event: index 0 is reported as 1
        // and index 2 as 3. The data object must be non-null.
        receiver.setIndex(this.data.getIndex() + 1);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applyPageInfo((ExposureBuilder) receiver);
        return Unit.INSTANCE;
    }
}
