/*
 * Pages through a user's clock-in history via the CommentRequester callbacks: postComment loads
 * the first page and deleteComment loads the following one. Both share punchId, cursor and
 * pageSize. postComment must run first because it sets the punchId that deleteComment reuses, and
 * each non-empty page moves cursor to the id of its last item. Results reach the caller's callback
 * as the HeyList, as EmptyResult for an empty page, or as StickerHolderB on error.
 */
package hey.detail.presenter;

import hey.api.RenriNixApi;
import app.comment.CommentRequester;
import app.post.edit.sticker.EmptyResult;
import app.post.edit.sticker.StickerHolderB;
import app.device.HeyLog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyList;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.uber.autodispose.ObservableSubscribeProxy;

public final class ClockinHistoryPresenter implements CommentRequester {
    public final String TAG = "HeyDetailStickerPresenter";
    public String punchId = "";
    /**
     * Id of the last item of the latest non-empty page, sent as the start point of the next-page
     * request.
     */
    public String cursor = "";
    /**
     * Sent as a string on every request, so 50 becomes "50".
     */
    public int pageSize = 50;

    @Override
    public void postComment(String punchId, String userId, final Function1<Object, Unit> callback) {
        // Stored for later next-page calls. This first-page request always starts at "0" and
        // ignores any cursor left from earlier paging.
        this.punchId = punchId;
        ((ObservableSubscribeProxy) (RenriNixApi.loadClockinHistory(userId, this.punchId, "0", String.valueOf(this.pageSize)))
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                .subscribe(new Consumer<HeyList>() {
                    @Override
                    public final void accept(HeyList it) {
                        // An empty page sends EmptyResult and leaves the cursor unchanged.
                        if (it.getHey_list().isEmpty()) {
                            callback.invoke(EmptyResult.INSTANCE);
                        } else {
                            // The last item's id becomes the cursor; for example, ids [a, b, c]
                            // leave cursor = c.
                            cursor = it.getHey_list().get(it.getHey_list().size()-1).getId();
                            callback.invoke(it);
                        }

                        HeyLog.logInfo(TAG, "[getClockinHistory] success. currentIndex = " + cursor + ". it = " + it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        HeyLog.logInfo(TAG, "[getClockinHistory] failed. currentIndex = " + cursor + ". it = " + it);
                        // Failures reach the caller as StickerHolderB rather than as an exception.
                        callback.invoke(StickerHolderB.INSTANCE);
                    }
                });
    }

    /**
     * Loads the page after cursor using the punchId stored by postComment, so it reuses whatever
     * state the previous calls left.
     */
    @Override
    public void deleteComment(String userId, final Function1<Object, Unit> callback) {
        ((ObservableSubscribeProxy) (RenriNixApi.loadClockinHistory(userId, this.punchId, this.cursor, String.valueOf(this.pageSize)))
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                .subscribe(new Consumer<HeyList>() {
                    @Override
                    public final void accept(HeyList it) {
                        // An empty page keeps cursor as it was, so calling again asks for the same
                        // position again.
                        if (it.getHey_list().isEmpty()) {
                            callback.invoke(EmptyResult.INSTANCE);
                            HeyLog.logInfo(TAG, "[getMoreClockinHistory] success. data empty");
                        } else {
                            cursor = it.getHey_list().get(it.getHey_list().size()-1).getId().toString();
                            callback.invoke(it);
                            HeyLog.logInfo(TAG, "[getMoreClockinHistory] success. currentIndex = " + cursor + " it = " + it);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        HeyLog.logInfo(TAG, "[getMoreClockinHistory] failed. currentIndex = " + cursor + " it = " + it);
                        callback.invoke(StickerHolderB.INSTANCE);
                    }
                });
    }

}
