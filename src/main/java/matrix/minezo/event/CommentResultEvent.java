/*
 * Value event that carries a comment result and the id of the note it targets. Equality and
 * hashing use both fields, so equal events match in maps and sets.
 */
package matrix.minezo.event;

import com.lorvodex.entities.CommentBean;

import kotlin.jvm.internal.Intrinsics;

public final class CommentResultEvent {
    public final CommentBean commentResult;
    public final String targetNoteId;

    /**
     * Only the comment is null-checked; the note id may be null.
     */
    public CommentResultEvent(String targetNoteId, CommentBean commentResult) {
        Intrinsics.checkParameterIsNotNull(commentResult, "commentResult");
        this.targetNoteId = targetNoteId;
        this.commentResult = commentResult;
    }

    public final CommentBean getCommentResult() {
        return this.commentResult;
    }

    public final String getTargetNoteId() {
        return this.targetNoteId;
    }

    public int hashCode() {
        String noteId = this.targetNoteId;
        int i = 0;
        // Computed as 31 times the note id hash plus the comment hash, with 0 for null; a null
        // note id and a comment hashing to 7 give 7.
        int hashCode = (noteId != null ? noteId.hashCode() : 0) * 31;
        CommentBean commentBean = this.commentResult;
        if (commentBean != null) {
            i = commentBean.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("R10CommentResultEvent(mTargetNoteId=");
        sb.append(this.targetNoteId);
        sb.append(", commentResult=");
        sb.append(this.commentResult);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentResultEvent) {
                CommentResultEvent commentResultEvent = (CommentResultEvent) obj;
                // Intrinsics.areEqual is null-safe, so two events with null note ids and equal
                // comments are equal.
                if (Intrinsics.areEqual((Object) this.targetNoteId, (Object) commentResultEvent.targetNoteId) && Intrinsics.areEqual(this.commentResult, commentResultEvent.commentResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
