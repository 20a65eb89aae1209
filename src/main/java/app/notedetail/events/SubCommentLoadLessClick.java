/*
 * Mutable holder of two strings, commentId and startId, with value-based equals, hashCode and
 * toString. It declares no constructor, so both fields start as null and are set by assigning the
 * public fields directly. Equality and hashing follow whatever values the fields hold at the
 * moment of the call.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class SubCommentLoadLessClick {

    public String commentId;
    public String startId;

    public final String getCommentId() {
        return this.commentId;
    }

    public final String getStartId() {
        return this.startId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubCommentLoadLessClick) {
                SubCommentLoadLessClick subCommentLoadLessClick = (SubCommentLoadLessClick) obj;
                if (!Intrinsics.areEqual((Object) this.startId, (Object) subCommentLoadLessClick.startId)
                        || !Intrinsics.areEqual((Object) this.commentId, (Object) subCommentLoadLessClick.commentId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes h(startId)*31 + h(commentId), with null as 0. A fresh instance hashes to 0 and
     * equals any other fresh one. Changing a field after insertion into a hash set leaves the
     * entry under its old hash.
     */
    @Override
    public int hashCode() {
        String str = this.startId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String commentId = this.commentId;
        if (commentId != null) {
            i = commentId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubCommentLoadLessClick(startId=");
        builder.append(this.startId);
        builder.append(", commentId=");
        builder.append(this.commentId);
        builder.append(")");
        return builder.toString();
    }
}
