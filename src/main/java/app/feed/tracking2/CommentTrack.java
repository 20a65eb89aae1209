/*
 * Stateless singleton function that marks an ActionBuilder as concerning a note comment from the
 * note source; it sets the target and source but no action.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class CommentTrack extends Lambda implements Function1 {
    public static final CommentTrack INSTANCE;

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        // The receiver must be non-null; Kotlin's intrinsic check throws before any field is
        // written, so a failed call leaves nothing half set.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_comment);
        receiver.setSource(FeedSourceType.note_source);
    }

    public CommentTrack() {
        super(1);
    }

    static {
        CommentTrack instance = new CommentTrack();
        INSTANCE = instance;
    }
}
