/*
 * Wraps the hey service endpoints as RxJava Observables. Each method obtains the HeyServices
 * interface from the shared API client, null-checks its string arguments, forwards the call with
 * its parameters in the order the service expects, and returns the resulting Observable. Most
 * methods add observeOn(AndroidSchedulers.mainThread()) so subscribers receive results on the
 * Android main thread. getInteractionInfo and getHey return the service Observable as is, so their
 * results arrive on whatever thread the service emits on. No state is kept between calls, so the
 * methods can be called in any order.
 */
package app.hey.interact.model;

import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.hey.heyapi.HeyServices;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyCheckLegalBean;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractitonInfoBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import app.bean.ApiResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class HeyInteractRepository {

    static {
        new Companion();
    }

    public final Observable<HeyInteractitonInfoBean> getInteractionInfo() {
        // There is no main-thread hop here; subscribers that touch views have to add observeOn
        // themselves.
        return XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getInteractionInfo();
    }

    public final Observable<HeyDetailCommentBean> getComments(long heyId, int offset, int limit, long start, int source) {
        // Passes a fixed 1 between offset and limit; getCommentsByType makes the same call with 2
        // in that slot, and the two differ only there.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getComments(heyId, offset, 1, limit, start, source).observeOn(AndroidSchedulers.mainThread());
        // Throws if the service returned null, so callers never receive a null Observable.
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<HeyDetailCommentBean> getNearbyComments(long heyId, int seconds, long start, int limit) {
        // Argument order differs from getComments: seconds comes second, a fixed 2 third, and
        // limit last, after start.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getNearbyComments(heyId, seconds, 2, start, limit).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<ApiResult> submitStickerInteraction(long heyId, long stickerId, int durationMs, int rotation) {
        // durationMs and rotation are forwarded unchanged; no range check is made here.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).submitStickerInteraction(heyId, stickerId, durationMs, rotation).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<HeyDetailCommentBean.CommentBean> leaveComment(long heyId, long commentId, String comment) {
        // Only the comment text is null-checked; the numeric ids are passed through as given,
        // including zero.
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).leaveComment(heyId, commentId, comment).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<HeyCheckLegalBean> checkIllegal(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        // content is forwarded as given, with no trimming or length check before the request.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).checkifIllegal(content).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<ApiResult> viewHey(String heyId, int time) {
        Intrinsics.checkParameterIsNotNull(heyId, "heyId");
        // heyId is a String here, unlike the long id taken by the comment methods.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).viewHey(heyId, time).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<List<HeyItemViewer>> getMoreViewers(String heyID, int page, int limit) {
        Intrinsics.checkParameterIsNotNull(heyID, "heyID");
        // page and limit are forwarded as given; paging bounds are not checked here.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getMoreViewers(heyID, page, limit).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<HeyDetailBean> getHey(String heyId, String from) {
        // Both arguments are required; a null from throws before any request is built.
        Intrinsics.checkParameterIsNotNull(heyId, "heyId");
        Intrinsics.checkParameterIsNotNull(from, "from");
        return XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getHey(heyId, from);
    }

    public final Observable<List<HeyItem>> getHeyList(String userId, String start, int type, String punchId, long cursor) {
        // The null-check labels are user_id and punch_id, so those names appear in any resulting
        // exception message.
        Intrinsics.checkParameterIsNotNull(userId, "user_id");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(punchId, "punch_id");
        // A zero cursor selects the request variant without it
        if (cursor == 0L) {
            // Both variants send the fixed value 10 in the second position. A cursor of 5, for
            // example, takes the second branch and is appended as the last argument.
            Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getHeyList(userId, 10, start, type, punchId).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
            return observable;
        }
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getHeyList(userId, 10, start, type, punchId, cursor).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<HeyDetailCommentBean> getCommentsByType(long heyId, int offset, int limit, long start, int source) {
        // Takes the same parameters in the same order as getComments, so a caller can swap one for
        // the other without reordering arguments.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getComments(heyId, offset, 2, limit, start, source).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<ApiResult> deleteComment(String commentId) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        // commentId is a String here, while leaveComment takes its comment id as a long.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).deleteComment(commentId).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<ApiResult> deleteHey(String heyId) {
        Intrinsics.checkParameterIsNotNull(heyId, "heyId");
        // The deletion result comes back as a plain ApiResult on the main thread.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).deleteHey(heyId).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public final Observable<List<HeyInteractStickerBean>> getInteractStickers(String heyId) {
        Intrinsics.checkParameterIsNotNull(heyId, "heyId");
        // The service method is spelled getInteractSticers; the list of HeyInteractStickerBean it
        // emits is delivered on the main thread.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(HeyServices.class).getInteractSticers(heyId).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS\u2026dSchedulers.mainThread())");
        return observable;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
