package app.feed.tracking2;

import app.feed.layout.model.comment.CommentTrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteTargetBuilder;

/**
 * Writes track id, note status and author id from the comment data. Unlike NoteIdentityTrack, it
 * sets no note id or note type.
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
        noteTargetBuilder.setNoteStatus(this.commentData.getNoteStatus());
        noteTargetBuilder.setAuthorId(this.commentData.getAuthorId());
    }

    @Override
    public Object invoke(Object obj) {
        applyStatFields((NoteTargetBuilder) obj);
        return Unit.INSTANCE;
    }
}
