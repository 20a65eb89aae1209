package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteTargetBuilder;

/**
 * Fills a NoteTargetBuilder with the comment's id, kind (reply or not), parent comment and track id
 * from one CommentTrackData. Each call reads the getters again, so a later change to commentData
 * shows up in later events.
 */
public final class NoteIdentityTrack extends Lambda implements Function1 {
    public final CommentTrackData commentData;

    public NoteIdentityTrack(CommentTrackData commentTrackData) {
        super(1);
        this.commentData = commentTrackData;
    }

    public final void applyItemFields(NoteTargetBuilder noteTargetBuilder) {
        // Throws before any field is written when the builder is null, so a builder is never left
        // half filled.
        Intrinsics.checkParameterIsNotNull(noteTargetBuilder, "$receiver");
        noteTargetBuilder.setNoteId(this.commentData.getRootCommentId());
        noteTargetBuilder.setNoteType(this.commentData.isSubComment());
        noteTargetBuilder.setAuthorId(this.commentData.getParentCommentId());
        noteTargetBuilder.setTrackId(this.commentData.getTrackId());
    }

    @Override
    public Object invoke(Object obj) {
        // The bridge casts the argument, so passing anything but a NoteTargetBuilder throws
        // ClassCastException.
        applyItemFields((NoteTargetBuilder) obj);
        return Unit.INSTANCE;
    }
}
