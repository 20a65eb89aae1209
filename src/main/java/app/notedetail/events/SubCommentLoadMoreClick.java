/*
 * Holds an int position, a startId, a non-null commentId and an int commentNumber in final fields.
 * equals, hashCode and toString cover all four. Only commentId is checked at construction; startId
 * may be null, and the comparison and hashing code accept that.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class SubCommentLoadMoreClick {

    public final String commentId;
    public final int commentNumber;
    public final String startId;
    /**
     * Compared and hashed like the other fields, but there is no getter for it, so it is read as
     * the public field.
     */
    public final int position;

    /**
     * Argument order is position, startId, commentId, commentNumber, unlike the field declaration
     * order; passing the two strings swapped still compiles.
     */
    public SubCommentLoadMoreClick(int position, String startId, String commentId, int commentNumber) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        this.position = position;
        this.startId = startId;
        this.commentId = commentId;
        this.commentNumber = commentNumber;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    public final int getCommentNumber() {
        return this.commentNumber;
    }

    public final String getStartId() {
        return this.startId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubCommentLoadMoreClick) {
                SubCommentLoadMoreClick subCommentLoadMoreClick = (SubCommentLoadMoreClick) obj;
                if (this.position != subCommentLoadMoreClick.position ||
                        !Intrinsics.areEqual((Object) this.startId, (Object) subCommentLoadMoreClick.startId)
                        || !Intrinsics.areEqual((Object) this.commentId, (Object) subCommentLoadMoreClick.commentId)
                        || this.commentNumber != subCommentLoadMoreClick.commentNumber) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds position, startId, commentId and commentNumber in that order with multiplier 31. For
     * example, a null startId contributes 0, giving (hash(position)*31*31 + h(commentId))*31 +
     * hash(commentNumber).
     */
    @Override
    public int hashCode() {
        int hash = HashUtils.hash(this.position);
        String str = this.startId;
        int i = 0;
        int hashCode = (hash * 31) + (str != null ? str.hashCode() : 0);
        String commentId = this.commentId;
        if (commentId != null) {
            i = commentId.hashCode();
        }
        return (((hashCode * 31) + i) * 31) + HashUtils.hash(this.commentNumber);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubCommentLoadMoreClick(position=");
        builder.append(this.position);
        builder.append(", startId=");
        builder.append(this.startId);
        builder.append(", commentId=");
        builder.append(this.commentId);
        builder.append(", commentNumber=");
        builder.append(this.commentNumber);
        builder.append(")");
        return builder.toString();
    }
}
