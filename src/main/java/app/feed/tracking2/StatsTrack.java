package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteTargetBuilder;

/**
 * Writes the track id, the answered comment and the parent comment from the comment data. Unlike
 * NoteIdentityTrack, it sets no comment id or kind.
 */
public final class StatsTrack extends Lambda implements Function1 {
    public final CommentTrackData commentData;

    public StatsTrack(CommentTrackData commentTrackData) {
        super(1);
        this.commentData = commentTrackData;
    }

    public final void applyStatFields(NoteTargetBuilder noteTargetBuilder) {
        // The receiver check runs first, so a null builder fails before commentData is read.
        Intrinsics.checkParameterIsNotNull(noteTargetBuilder, "$receiver");
        noteTargetBuilder.setTrackId(this.commentData.getTrackId());
        noteTargetBuilder.setNoteStatus(this.commentData.getTargetCommentId());
        noteTargetBuilder.setAuthorId(this.commentData.getParentCommentId());
    }

    @Override
    public Object invoke(Object obj) {
        applyStatFields((NoteTargetBuilder) obj);
        return Unit.INSTANCE;
    }
}
