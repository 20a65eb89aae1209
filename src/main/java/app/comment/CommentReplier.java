package app.comment;

import presenter.api.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replies to a comment; the outcome arrives through a single-argument callback.
 */
public interface CommentReplier extends Presenter {
	/**
	 * 回复评论
	 * @param parentCommentId 评论的Id
	 * @param subCommentIndex 回复评论的二级评论Id
	 * @param content 回复评论的内容
	 * @param callback 回复评论的结果
	 */
	void replyComment(long parentCommentId, long subCommentIndex, String content, Function1<Object, Unit> callback);
}
