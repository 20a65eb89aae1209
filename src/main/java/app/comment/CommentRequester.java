package app.comment;

import presenter.api.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Posts and deletes comments; results come back through untyped single-argument callbacks.
 */
public interface CommentRequester extends Presenter {
	/**
	 * 发布评论
	 * @param content 发布内容
	 * @param itemCallback 评论发布回调
	 */
	void postComment(String source, String content, Function1<Object, Unit> itemCallback);

	/**
	 * 删除评论
	 */
	void deleteComment(String commentId, Function1<Object, Unit> callback);
}
