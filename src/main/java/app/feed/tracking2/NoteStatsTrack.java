package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteTargetBuilder;

/**
 * Fills the comment's id, kind (reply or not), parent comment and track id from CommentTrackData.
 * It is the same field set as NoteIdentityTrack.
 */
public final class NoteStatsTrack extends Lambda implements Function1 {
    public final CommentTrackData commentData;

    public NoteStatsTrack(CommentTrackData commentTrackData) {
        super(1);
        this.commentData = commentTrackData;
    }

    /**
     * Values are read from commentData on each call, so the event reflects its state at apply
     * time.
     */
    public final void applyNoteStats(NoteTargetBuilder noteTargetBuilder) {
        Intrinsics.checkParameterIsNotNull(noteTargetBuilder, "$receiver");
        noteTargetBuilder.setNoteId(this.commentData.getRootCommentId());
        noteTargetBuilder.setNoteType(this.commentData.isSubComment());
        noteTargetBuilder.setAuthorId(this.commentData.getParentCommentId());
        noteTargetBuilder.setTrackId(this.commentData.getTrackId());
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to NoteTargetBuilder; any other argument type throws ClassCastException.
        applyNoteStats((NoteTargetBuilder) obj);
        return Unit.INSTANCE;
    }
}
