/*
 * Immutable parameters for fetching a page of comments: a required comment id, an optional start
 * id, a comment count and a flag for showing the first text.
 */
package note.detail.comment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRequest {

    public final String commentId;

    public final int commentNumber;

    public final String startId;

    public final boolean isNeedShowFirstText;

    public final String getCommentId() {
        return this.commentId;
    }

    public final int getCommentNumber() {
        return this.commentNumber;
    }

    public final String getStartId() {
        return this.startId;
    }

    public final boolean isNeedShowFirstText() {
        return this.isNeedShowFirstText;
    }

    /**
     * commentId must be non-null, and the runtime check throws otherwise; startId is not checked,
     * so it may be null.
     */
    public CommentRequest(String commentId, String str2, int i, boolean z) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        this.commentId = commentId;
        this.startId = str2;
        this.commentNumber = i;
        this.isNeedShowFirstText = z;
    }

    /**
     * Passes mask 8, which marks the flag as not supplied, so new CommentRequest(id, start, 20)
     * gets isNeedShowFirstText true even though false is handed in.
     */
    public CommentRequest(String str, String str2, int i) {
        this(str, str2, i, false, 8, null);
    }

    /**
     * Bit 8 of the mask means the flag was omitted and replaces it with true; with any mask that
     * lacks bit 8, the given z is kept.
     */
    public CommentRequest(String str, String str2, int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, i, (i2 & 8) != 0 ? true : z);
    }
}
