/*
 * Presenter contract for loading a note's comment count and its comment lists by page number,
 * cursor, bubble mode or unread filter, with each result delivered through a Kotlin callback
 * instead of a return value. The nested helper lets callers omit some arguments: it fills the
 * omitted ones with fixed defaults and then forwards to the instance method.
 */
package app.comment;

import presenter.api.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CommentApi extends Presenter {
	/**
	 * 获取当前笔记评论数量
	 */
	void getCommentCount(long noteId, Function1<Object, Unit> itemCallback);

	/**
	 * 根据页码加载评论列表
	 * @param page 页码
	 * @param itemCallback 首次刷新(或加载更多)请求完成之后的回调
	 */
	void getCommentsByPage(String source, int page, Function2<Object, ? super Boolean, Unit> itemCallback);

	/**
	 * 根据游标加载评论列表
	 * @param callback 首次刷新(或加载更多)请求完成之后的回调
	 */
	void getCommentsByCursor(String source, long cursor, Function2<Object, ? super Boolean, Unit> callback);

	/**
	 * 加载气泡评论列表
	 * @param refresh 是否首次加载
	 * @param callback 首次刷新(或加载更多)请求完成之后的回调
	 */
	void getBubbleComments(String source, boolean refresh, Function2<Object, ? super Boolean, Unit> callback);

	/**
	 * 根据游标加载未读评论
	 * @param source 埋点
	 * @param refresh 是否第一次刷新
	 * @param isUnread 是否加载未读消息
	 * @param cursor 分页
	 * @param callback 首次刷新(或加载更多)请求完成之后的回调
	 */
	void getComments(String source, boolean refresh, boolean isUnread, long cursor, Function2<Object, ? super Boolean, Unit> callback);
	/**
	 * Static helpers that take the target instance, a bit mask whose set bits mark omitted
	 * arguments, and a marker that must be null.
	 */
	final class CommentApiDefaults {
		public static void getBubbleComments(CommentApi api, String source, boolean refresh, Function2 callback, int mask, Object defaultMarker) {
			if(defaultMarker == null) {
				// Bit 0x02 stands for refresh, so with mask 0x02 a passed true is replaced by
				// false before forwarding.
				if((mask & 0x02) != 0) {
					refresh = false;
				}
				api.getBubbleComments(source, refresh, callback);
			}else {
				// A non-null marker fails at once and nothing is forwarded to the instance.
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBubbleComments");
			}
		}

		/**
		 * The source, refresh and callback arguments are always forwarded as given; only isUnread
		 * and cursor have defaults.
		 */
		public static void getComments(CommentApi api, String source, boolean refresh, boolean isUnread, long cursor, Function2 callback, int mask, Object defaultMarker) {
			if(defaultMarker == null) {
				// Example: mask 0x0C with isUnread true and cursor 42 forwards false and 0; mask
				// 0x04 forwards false and keeps 42.
				if((mask & 0x04) != 0) {
					isUnread = false;
				}
				if((mask & 0x08) != 0) {
					cursor = 0;
				}
				api.getComments(source, refresh, isUnread, cursor, callback);
			}else {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getComments");
			}
		}
	}
}
