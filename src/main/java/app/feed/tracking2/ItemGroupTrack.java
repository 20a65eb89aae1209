package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Flags in a FlagBuilder whether the commenter is a fan of the note's author. It is read from
 * commentData each time the builder is applied.
 */
public final class ItemGroupTrack extends Lambda implements Function1 {
    public final CommentTrackData commentData;

    public ItemGroupTrack(CommentTrackData commentTrackData) {
        super(1);
        this.commentData = commentTrackData;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null builder before commentData is read.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setFlag(this.commentData.isAuthorSyteLix());
    }
}
