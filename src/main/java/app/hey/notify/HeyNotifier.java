/*
 * Turns post-session lifecycle changes into app-wide bus events and local record updates. The
 * notify methods filter on the session's post mode, then build a Bundle inside a Runnable handed
 * to DelayUtils.post, which sends an Event named "hey_post" or "hey_post_progress" through
 * EventBus. The delete and update methods run PreannoRxKt database tasks on a scheduler from
 * RxSchedulers, tied to an unbound AutoDispose scope, and only log the outcome. No state is kept
 * between calls beyond the shared instance used as the log source.
 */
package app.hey.notify;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.renrinix.session.PostSession;

import app.util.bus.EventBus;
import app.utils.rx.RxSchedulers;
import com.lorvodex.utils.core.DelayUtils;
import app.device.HeyLog;
import app.hey.preanno.db.PreannoRxKt;
import app.hey.util.HeyLogExt;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.CompletableSubscribeProxy;

import io.reactivex.Single;

public final class HeyNotifier {
    /**
     * Carries no state. Every HeyLogExt call in these notify classes passes it as the first
     * argument, and the static methods never use it otherwise.
     */
    public static final HeyNotifier instance = new HeyNotifier();
    
    public static final void notifyLocalHey(@NonNull final PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        // The log line is written before the mode check, so calls that post nothing are still
        // logged.
        HeyLogExt.heyLogI(heyNotifier, "[notifyLocalHey] postSession = " + postSession);
        // Only post mode 1 goes on to post an event; for example, a session in mode 2 is logged
        // and the method returns with nothing sent.
        if (postSession.getPostMode() != 1) {
            return;
        }
        // The Runnable captures the session and reads its getters only when it runs, so it sees
        // the session's values at that time rather than at the call.
        DelayUtils.post(new Runnable() {
            @Override
            public final void run() {
                Bundle bundle = new Bundle();
                // The local item always carries status 8, unlike notifyFollow, where the status
                // comes from the caller.
                bundle.putInt("status", 8);
                // Each field takes its default; the setters below then fill the fields copied
                // from the session.
                HeyItem item = new HeyItem();
                item.setType(postSession.getType());
                item.setUrl(postSession.getUrl());
                item.setSession_id(postSession.getSessionId());
                item.setSub_template_type(postSession.getSubTemplateType());
                item.setMedia_source(postSession.getMediaSource());
                // Marks the item as uploaded; this is the only field set here that is not copied
                // from the session.
                item.set_upload(true);
                item.setInteract_stickers(postSession.getInteractStickers());
                // Receivers find the item under "heypre", not under the "item" key that
                // notifyFollowSuccess uses.
                bundle.putParcelable("heypre", item);
                EventBus.post(new Event("hey_post", bundle));
            }
        });
    }
    
    public static final void notifyFollow(@NonNull final PostSession postSession, int status) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        HeyLogExt.heyLogI(heyNotifier, "[notifyFollow] postSession = " + postSession);
        // Modes 2 and 4 post nothing; every other mode, including 1, reaches the event. For
        // example, mode 1 with status 0 sends the visibility and status 0.
        if (postSession.getPostMode() == 2) {
            return;
        }
        if (postSession.getPostMode() == 4) {
            return;
        }
        DelayUtils.post(new Runnable() {
            @Override
            public final void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("visibility", postSession.getVisibility());
                bundle.putInt("status", status);
                EventBus.post(new Event("hey_post", bundle));
            }
        });
    }
    
    public static final void notifyFollowSuccess(@NonNull final PostSession postSession, @NonNull final HeyItem heyItem) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        Intrinsics.checkParameterIsNotNull(heyItem, "heyItem");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        HeyLogExt.heyLogI(heyNotifier, "[notifyFollowSuccess] postSession = " + postSession);
        // No post-mode filter here: every call sends status 1 plus the session id and the given
        // item.
        DelayUtils.post(new Runnable() {
            @Override
            public final void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("visibility", postSession.getVisibility());
                bundle.putInt("status", 1);
                bundle.putString("session_id", postSession.getSessionId());
                bundle.putParcelable("item", heyItem);
                EventBus.post(new Event("hey_post", bundle));
            }
        });
    }
    
    public static final void deleteHey(@NonNull final String sessionId) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        HeyLogExt.heyLogI(heyNotifier, "[deleteHey] sessionId = " + sessionId);
        // The delete runs on a scheduler from RxSchedulers.createScheduler(), so deleteHey returns
        // at once and the outcome reaches only the two shared consumers.
        Single deleteTask = PreannoRxKt.deleteBySessionId(sessionId).subscribeOn(RxSchedulers.createScheduler());
        // Throws if the chained call returned null; the string is only the message for that
        // failure.
        Intrinsics.checkExpressionValueIsNotNull(deleteTask, "PreAnnoDaoRx.delete(sess\u2026ecutor.createScheduler())");
        // UNBOUND gives AutoDispose a scope that never ends, so nothing tied to a screen or
        // component disposes the task before it finishes.
        ScopeProvider scope = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scope, "ScopeProvider.UNBOUND");
        Object subscribeProxy = deleteTask.as(AutoDispose.autoDisposable(scope));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) subscribeProxy).subscribe(
            DeleteSuccessConsumer.instance,
            DeleteErrorConsumer.instance
        );
    }
    
    public static final void updateHeyStatus(@NonNull final String sessionId, final int status) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        // Follows the same pattern as deleteHey, but the task is a Completable, so success carries
        // no value and both callbacks are inline.
        HeyLogExt.heyLogI(heyNotifier, "[updateHeyStatus] sessionId = " + sessionId + ", status = " + status);

        io.reactivex.Completable updateTask = PreannoRxKt.updateStatusCode(sessionId, status).subscribeOn(RxSchedulers.createScheduler());
        Intrinsics.checkExpressionValueIsNotNull(updateTask, "PreAnnoDaoRx.update(sess\u2026ecutor.createScheduler())");
        ScopeProvider scope = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scope, "ScopeProvider.UNBOUND");
        Object subscribeProxy = updateTask.as(AutoDispose.autoDisposable(scope));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");

        ((CompletableSubscribeProxy) subscribeProxy).subscribe(new Action() {
            public final void run() {
                // status 0 means the post is still in progress, anything else means it failed
                HeyLogExt.heyLogD(HeyNotifier.instance, "发布状态更新成功 SessionId:" + sessionId + ", 当前状态:" + (status == 0 ? "发布中" : "发布失败"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e1) {
                HeyLogExt.heyLogD(HeyNotifier.instance, "发布状态更新失败 SessionId:" + sessionId);
                HeyLog.logThrowable(e1);
            }
        });
    }
    
    public static final void updateFileId(@NonNull final String sessionId, @NonNull final String fileId) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Intrinsics.checkParameterIsNotNull(fileId, "fileId");
        HeyNotifier heyNotifier = HeyNotifier.instance;
        HeyLogExt.heyLogI(heyNotifier, "[updateFileId] sessionId = " + sessionId + ", fileId = " + fileId);
        // Runs the file-id update off the caller's thread, like the status update. Success and
        // failure are both only logged, the failure together with its throwable.
        io.reactivex.Completable updateTask = PreannoRxKt.updateFileId(sessionId, fileId).subscribeOn(RxSchedulers.createScheduler());
        Intrinsics.checkExpressionValueIsNotNull(updateTask, "PreAnnoDaoRx.update(sess\u2026ecutor.createScheduler())");
        ScopeProvider scope = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scope, "ScopeProvider.UNBOUND");
        Object subscribeProxy = updateTask.as(AutoDispose.autoDisposable(scope));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");

        ((CompletableSubscribeProxy) subscribeProxy).subscribe(new Action() {
            public final void run() {
                HeyLogExt.heyLogD(HeyNotifier.instance, "fileId更新成功 SessionId:" + sessionId + ", FileId:" + fileId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e1) {
                HeyLogExt.heyLogD(HeyNotifier.instance, "fileId更新失败 SessionId:" + sessionId + ", FileId:" + fileId);
                HeyLog.logThrowable(e1);
            }
        });
    }
    
    /** The post service took the post up: the follow feed hears it is publishing (status 0). */
    public static final void notifyPostStart(@NonNull final PostSession postSession) {
        notifyFollow(postSession, 0);
    }

    public static final void notifyPostProgress(@NonNull final PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        // Uses the same mode filter as notifyFollow but has no entry log; the only log line is
        // written inside the Runnable after the event is posted.
        if (postSession.getPostMode() == 2) {
            return;
        }
        if (postSession.getPostMode() == 4) {
            return;
        }
        DelayUtils.post(new Runnable() {
            @Override
            public final void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("Visibility", postSession.getVisibility());
                // getProgress is read here and read again for the log below, so the two values
                // come from separate calls on the session.
                bundle.putInt("hey_post_", postSession.getProgress());
                // Progress uses its own event name, "hey_post_progress", instead of "hey_post".
                EventBus.post(new Event("hey_post_progress", bundle));
                HeyNotifier heyNotifier = HeyNotifier.instance;
                HeyLogExt.heyLogI(heyNotifier, "[notifyPostProgress] progress = " + postSession.getProgress());
            }
        });
    }
}
