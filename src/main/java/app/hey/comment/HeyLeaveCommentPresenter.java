/*
 * Posts a comment or reply through HeyInteractRepository.leaveComment and reports the outcome
 * through a one-argument callback. The subscription uses AutoDispose with ScopeProvider.UNBOUND,
 * so nothing disposes it before the response arrives. On success the callback receives the
 * CommentBean from the response; on failure it receives the shared AppChannelHolder.INSTANCE.
 */
package app.hey.comment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;

import app.device.HeyLog;
import app.comment.CommentReplier;
import app.hey.interact.model.HeyInteractRepository;
import app.hey.startup.AppChannelHolder;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class HeyLeaveCommentPresenter implements CommentReplier {
    public final String tag = "HeyDetailLeaveCommentPresenter";
    public HeyInteractRepository heyInteractRepository = new HeyInteractRepository();

    @Override
    public void replyComment(final long heyId,
                    final long parentCommentId,
                    final String comment,
                    final Function1<Object, Unit> callback) {
        Observable observable = heyInteractRepository.leaveComment(heyId, parentCommentId, comment);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<HeyDetailCommentBean.CommentBean>() {
            @Override
            public final void accept(HeyDetailCommentBean.CommentBean commentBean) {
                String logTag = tag;
                HeyLog.logInfo(logTag, "[leaveComment] response = " + commentBean);
                Function1 function1 = callback;
                function1.invoke(commentBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                String logTag = tag;
                HeyLog.logInfo(logTag, "[leaveComment] error = " + th);
                Function1 function1 = callback;
                AppChannelHolder appChannelHolder = AppChannelHolder.INSTANCE;
                // The error message is stored on the AppChannelHolder singleton before the
                // callback runs, so the callback can read it there. Throwable.getMessage may
                // return null, and the next error overwrites the stored value.
                appChannelHolder.setChannel(th.getMessage());
                function1.invoke(appChannelHolder);
            }
        });
    }
}
