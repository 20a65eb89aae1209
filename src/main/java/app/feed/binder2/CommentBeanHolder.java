/*
 * Wraps one CommentBean in a holder that cannot change afterwards; the constructor rejects null
 * through Kotlin's parameter check, so getCommentBean never returns null.
 */
package app.feed.binder2;

import com.lorvodex.entities.CommentBean;

import kotlin.jvm.internal.Intrinsics;

public final class CommentBeanHolder {
    public final CommentBean commentBean;

    public final CommentBean getCommentBean() {
        return this.commentBean;
    }

    public CommentBeanHolder(CommentBean commentBean) {
        Intrinsics.checkParameterIsNotNull(commentBean, "commentBean");
        this.commentBean = commentBean;
    }
}
