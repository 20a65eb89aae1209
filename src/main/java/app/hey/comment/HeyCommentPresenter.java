/*
 * Loads comments, bubble comments and viewers for a story and deletes comments, each method
 * subscribing to a repository Observable with a success consumer and an error consumer.
 * Subscriptions use AutoDispose with ScopeProvider.UNBOUND, so no lifecycle disposes them and they
 * run until the stream ends. Paged results reach the callback with a flag that is true when the
 * page came back shorter than its page size. Errors reach it as AppChannelHolder.INSTANCE in place
 * of a response, with the flag set to true where there is one. The success consumers write the
 * counts, flags and last comment ids held in the fields, and getBubbleComments reads
 * lastBubbleCommentId back as its cursor.
 */
package app.hey.comment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;

import java.util.List;

import app.bean.ApiResult;
import app.device.HeyLog;
import app.comment.CommentApi;
import app.hey.interact.model.HeyInteractRepository;
import app.hey.startup.AppChannelHolder;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class HeyCommentPresenter implements CommentApi {
    public final String TAG = "HeyDetailCommentPresenter";
    public HeyInteractRepository commentRepository = new HeyInteractRepository();
    /**
     * Each page size is sent with its request and also compared with the size of the returned page
     * to set that request's flag.
     */
    public int commentPageSize = 100;
    public int bubbleCommentCount;

    public boolean hasMoreBubbles = true;
    public int commentCount;

    public boolean hasMoreComments = true;

    public boolean hasMoreNearby = true;

    /**
     * Set from the last comment of each non-empty bubble page; getBubbleComments sends it as the
     * cursor when loadMore is true, and it stays 0 until such a page arrives.
     */
    public long lastBubbleCommentId;

    public long lastNearbyCommentId;

    public int nearbyCommentCount;

    public int nearbyPageSize = 100;

    public int bubblePageSize = 100;

    public int viewersPageSize = 15;

    @Override
    public void getCommentsByCursor(String heyId,
                                  long page,
                                  Function2<Object, ? super Boolean, Unit> callback) {
        // A heyId that does not parse as a long ends the call here without invoking the callback,
        // so the caller gets no response at all. The check also means Long.parseLong below cannot
        // throw.
        if (kotlin.text.StringsKt.toLongOrNull(heyId) == null) {
            HeyLog.logError(TAG, "[getTotalComments] heyID is null");
            return;
        }
        Observable observable = commentRepository.getNearbyComments(Long.parseLong(heyId),
                0, page, nearbyPageSize);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        // With the UNBOUND scope nothing disposes the subscription early, so the consumers run
        // whenever the response or error arrives.
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<HeyDetailCommentBean>() {
            @Override
            public final void accept(HeyDetailCommentBean heyDetailCommentBean) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getNearbyComments] response = " + heyDetailCommentBean);
                List comments = heyDetailCommentBean.getComments();
                // A response whose comment list is null is dropped: the callback is not invoked
                // and no field changes.
                if (comments != null) {
                    nearbyCommentCount = comments.size();
                    // The flag is true on a short page. With nearbyPageSize 100, 40 comments give
                    // true and exactly 100 give false; an empty list also gives true.
                    hasMoreNearby = nearbyCommentCount != nearbyPageSize;
                    Function2 function2 = callback;
                    function2.invoke(heyDetailCommentBean, hasMoreNearby);
                    if (!comments.isEmpty()) {
                        // The last comment's id is saved after the callback runs, and only when
                        // the page has comments, so an empty page keeps the previous id.
                        lastNearbyCommentId = ((HeyDetailCommentBean.CommentBean) comments.get(comments.size() - 1)).getComment_id();
                    }
                    HeyLog.logInfo(logTag, "[getNearbyComments] size = " + comments.size());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getNearbyComments] error = " + th);
                callback.invoke(AppChannelHolder.INSTANCE, true);
            }
        });
    }

    @Override
    public void getCommentsByPage(String heyId,
                               int page,
                               Function2<Object, ? super Boolean, Unit> callback) {
        // Unlike the other loaders there is no heyId check: the id goes to getMoreViewers as a
        // string, with the page number and viewersPageSize.
        Observable observable = commentRepository.getMoreViewers(heyId, page, viewersPageSize);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<? extends HeyItemViewer>>() {
            @Override
            public final void accept(List<? extends HeyItemViewer> list) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getMoreViewers] response = " + list);
                // A null list returns without invoking the callback; an empty page (the viewers
                // ended on a full page) is passed on as the last one.
                if (list == null) {
                    HeyLog.logInfo(logTag, "[getMoreViewers] response is empty");
                    return;
                }
                // With 15 per page, 7 viewers give true and 15 give false.
                callback.invoke(list, (list.size() != viewersPageSize));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getMoreViewers] error = " + th);
                callback.invoke(AppChannelHolder.INSTANCE, true);
            }
        });
    }

    @Override
    public void getBubbleComments(String heyId,
                                  boolean loadMore,
                                  Function2<Object, ? super Boolean, Unit> callback) {
        if (kotlin.text.StringsKt.toLongOrNull(heyId) == null) {
            HeyLog.logError(TAG, "[getBubbleComments] heyID is null");
            return;
        }
        long j2 = 0;
        // The first page starts from cursor 0; a loadMore call continues from lastBubbleCommentId,
        // which only an earlier non-empty page sets.
        if (loadMore) {
            j2 = lastBubbleCommentId;
        }
        Observable observable = commentRepository.getComments(Long.parseLong(heyId), 1, 2,
                j2, bubblePageSize);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<HeyDetailCommentBean>() {
            @Override
            public final void accept(HeyDetailCommentBean heyDetailCommentBean) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getBubbleComments] response = " + heyDetailCommentBean);
                List comments = heyDetailCommentBean.getComments();
                if (comments != null) {
                    bubbleCommentCount = comments.size();
                    hasMoreBubbles = bubbleCommentCount != bubblePageSize;
                    Function2 function2 = callback;
                    // The callback runs before lastBubbleCommentId is updated, so a loadMore
                    // request made from inside the callback would still send the previous cursor.
                    function2.invoke(heyDetailCommentBean, hasMoreBubbles);
                    if (!comments.isEmpty()) {
                        lastBubbleCommentId = ((HeyDetailCommentBean.CommentBean) comments.get(comments.size() - 1)).getComment_id();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getBubbleComments] error = " + th);
                callback.invoke(AppChannelHolder.INSTANCE, true);
            }
        });
    }

    @Override
    public void getCommentCount(long commentId, Function1<Object, Unit> callback) {
        // Deletes the comment with commentId, sent as a string, and passes the raw ApiResult to
        // the callback; no count is computed here.
        Observable observable = commentRepository.deleteComment(String.valueOf(commentId));
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<ApiResult>() {
            @Override
            public final void accept(ApiResult it) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[deleteComment] response = " + it);
                Function1 function1 = callback;
                function1.invoke(it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getBubbleComments] error = " + th);
                // This callback takes one argument, so the error path passes only
                // AppChannelHolder.INSTANCE, with no flag.
                callback.invoke(AppChannelHolder.INSTANCE);
            }
        });
    }

    @Override
    public void getComments(String heyId,
                            boolean isTypeTwo,
                            boolean loadMore,
                            long cursor,
                            Function2<Object, ? super Boolean, Unit> callback) {
        if (kotlin.text.StringsKt.toLongOrNull(heyId) == null) {
            HeyLog.logError(TAG, "[getComments] heyID is null");
            return;
        }
        // isTypeTwo selects type 2 and otherwise type 1; the value is passed to getCommentsByType
        // unchanged.
        int type = isTypeTwo ? 2 : 1;
        long j2 = 0;
        // Unlike getBubbleComments, the cursor comes from the caller and is replaced by 0 unless
        // loadMore is true. No last comment id is kept from these responses, so the caller has to
        // track the cursor itself.
        if (loadMore) {
            j2 = cursor;
        }
        Observable observable = commentRepository.getCommentsByType(Long.parseLong(heyId), 0, type,
                j2, commentPageSize);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<HeyDetailCommentBean>() {
            @Override
            public final void accept(HeyDetailCommentBean heyDetailCommentBean) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getComments] response = " + heyDetailCommentBean);
                List comments = heyDetailCommentBean.getComments();
                if (comments != null) {
                    commentCount = comments.size();
                    // Same short-page rule: fewer than commentPageSize (100) comments gives true.
                    hasMoreComments = commentCount != commentPageSize;
                    callback.invoke(heyDetailCommentBean, hasMoreComments);
                    HeyLog.logInfo(logTag, "[getComments] size = " + comments.size());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = TAG;
                HeyLog.logInfo(logTag, "[getComments] error = " + th);
                callback.invoke(AppChannelHolder.INSTANCE, true);
            }
        });
    }
}
