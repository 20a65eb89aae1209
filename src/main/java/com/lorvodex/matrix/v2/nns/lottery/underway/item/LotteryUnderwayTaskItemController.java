/*
 * Handles clicks on the task rows of the lottery item. onAttach subscribes to the presenter's
 * click stream, and each click goes to onItemDoTaskClicks, which branches on the task's type:
 * follow the lottery's user, dismiss the dialog, or open the post-note link. The members injector
 * fills the injected fields before attach, and each getter throws if its field is still null. The
 * follow path changes the shared LotteryResponse task list in place and then gives the whole list
 * back to the adapter.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import android.content.Context;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.LotteryTrackUtil;
import com.lorvodex.models.services.CommonUserService;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Inject;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lorvodex.lifecycle.linker.Controller;
import note.usecase.runner.ScopedExecutor;
import lib.common.matrix.follow.feed.track.util.FollowFeedTracker;
import app.bean.ApiResult;
import com.app.entities.events.FollowEvent;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;

/**
 * 抽奖 Item Controller
 */
public final class LotteryUnderwayTaskItemController
        extends Controller<LotteryUnderwayTaskItemPresenter, LotteryUnderwayTaskItemController, LotteryUnderwayTaskItemLinker> {

    /**
     * Holds the single KProperty describing followUserService, built in the static block;
     * getFollowUserService reads index 0.
     */
    public static final KProperty[] $$delegatedProperties;

    @Inject
    public MultiTypeAdapter adapter;

    @Inject
    public XhsBottomSheetDialog dialog;

    @Inject
    public LotteryResponse lotteryResponse;

    @Inject
    public Context context;

    /**
     * Created with LazyThreadSafetyMode.NONE, so no lock guards the first read; the service is
     * created on the first getFollowUserService call and reused after that.
     */
    public final Lazy followUserService$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, LotteryUnderwayTaskItemController$followUserService$2.INSTANCE);

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryUnderwayTaskItemController.class), "followUserService",
                "getFollowUserService()Lcom/lorvodex/models/services/CommonUserService;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    private final CommonUserService getFollowUserService() {
        Lazy lazy = this.followUserService$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (CommonUserService) lazy.getValue();
    }

    /**
     * Returns at once for a task already marked done, so repeat clicks on a finished task send
     * nothing. Type 1 follows, type 2 only dismisses, and type 3 opens the post link, tracks, then
     * dismisses; any other type is ignored.
     */
    private final void onItemDoTaskClicks(LotteryUnderwayTaskItemBinder.DoTaskClickInfo doTaskClickInfo) {
        LotteryResponse.Task task = doTaskClickInfo.getTask();
        if (task.isDone()) {
            return;
        }
        int type = task.getType();
        if (type == 1) {
            // follow the lottery's user, then mark the task as done
            ScopedExecutor<ApiResult> executor = new ScopedExecutor<>();
            executor.setScopeProvider(this);
            executor.setObservableProvider(() -> getFollowUserService().follow(getLotteryResponse().getUserId(),
                    getLotteryResponse().getNoteId()));
            executor.setOnNext((ApiResult result) -> {
                // getOrNull returns null for an out-of-range position, e.g. position 4 in a 3-item
                // list; the done flag is then skipped, but the list is still refreshed and the
                // follow event still posted.
                LotteryResponse.Task doneTask = CollectionsKt.getOrNull(getLotteryResponse().getLotteryTasks(),
                        doTaskClickInfo.getPosition());
                if (doneTask != null) {
                    doneTask.setDone(true);
                }
                // The adapter gets the same task list again and is fully redrawn, so the done flag
                // changed in place shows up.
                getAdapter().setItems(getLotteryResponse().getLotteryTasks());
                getAdapter().notifyDataSetChanged();
                EventBus.post(new FollowEvent(getLotteryResponse().getUserId(), true));
                // The source check uses the clicked task, not the one looked up by position; a
                // match tracks through FollowFeedTracker and skips the brand-user tracking below.
                if ("minezo".equals(task.getSource())) {
                    FollowFeedTracker.trackLotteryFollowClick(task.getNotePosition(), getLotteryResponse().getNoteId());
                    return Unit.INSTANCE;
                }
                LotteryTrackUtil.INSTANCE.trackFollowBrandUserClick(getLotteryResponse().getNoteId(),
                        getLotteryResponse().getUserId());
                return Unit.INSTANCE;
            });
            executor.execute();
        } else if (type != 2) {
            if (type == 3) {
                // The injected context is needed to open the route; the dialog is dismissed only
                // after the route is opened and the click tracked.
                Routers.build(getLotteryResponse().getPostNoteLink()).open(getContext());
                LotteryTrackUtil.INSTANCE.trackPostNoteClick(getLotteryResponse().getNoteId());
                getDialog().dismiss();
            }
        } else {
            getDialog().dismiss();
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // AutoDispose ties the subscription to this controller's scope, so clicks stop being
        // handled once that scope ends; super.onAttach runs first.
        Object as = ((Observable) getPresenter().doTaskClicks()).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy) as, (LotteryUnderwayTaskItemBinder.DoTaskClickInfo info) -> {
            onItemDoTaskClicks(info);
            return Unit.INSTANCE;
        });
    }

    /**
     * These getters throw UninitializedPropertyAccessException naming the field if it is read
     * before injection.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        this.adapter = multiTypeAdapter;
    }

    public final Context getContext() {
        Context context2 = this.context;
        if (context2 != null) {
            return context2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final void setContext(Context context2) {
        this.context = context2;
    }

    public final XhsBottomSheetDialog getDialog() {
        XhsBottomSheetDialog xhsBottomSheetDialog = this.dialog;
        if (xhsBottomSheetDialog != null) {
            return xhsBottomSheetDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void setDialog(XhsBottomSheetDialog xhsBottomSheetDialog) {
        this.dialog = xhsBottomSheetDialog;
    }

    public final LotteryResponse getLotteryResponse() {
        LotteryResponse lotteryResponse2 = this.lotteryResponse;
        if (lotteryResponse2 != null) {
            return lotteryResponse2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        throw null;
    }

    public final void setLotteryResponse(LotteryResponse lotteryResponse2) {
        this.lotteryResponse = lotteryResponse2;
    }
}
