/*
 * Controller for one lottery-end item that turns taps on winner rows into a tracking event and a
 * profile dialog. The Dagger component fills its context and lotteryResponse fields before use.
 * onAttach subscribes to the presenter's winner click subject and runs WinnerClickAction for each
 * event. The subscription goes through AutoDispose bound to this controller, so it ends with the
 * controller's lifecycle.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import android.content.Context;
import android.os.Bundle;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.LotteryTrackUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.Controller;
import lib.core.feature.profile.user.dialog.helper.BannerDialogHelper;
import app.core.utils.rx.RxUtils;

public final class LotteryEndItemController extends Controller<LotteryEndItemPresenter, LotteryEndItemController, LotteryEndItemLinker> {
    public Context context;
    public LotteryResponse lotteryResponse;

    /**
     * Handles one click: finds the winner at the clicked position, records a track event, then
     * opens either the blocked dialog or a user dialog.
     */
    final class WinnerClickAction extends Lambda implements Function1 {
        WinnerClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Function1 bridge: casts the untyped argument, runs the typed invoke, and returns
            // Unit.
            invoke((LotteryEndItemBinder.WinnerUserClickInfo) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(LotteryEndItemBinder.WinnerUserClickInfo it) {
            // getOrNull returns null for any position outside the list, for example position 3
            // when only 2 winners exist; the click is then dropped and nothing is tracked.
            LotteryResponse.Winner winner = CollectionsKt.getOrNull(LotteryEndItemController.this.getLotteryResponse().getLotteryWinners(), it.getPosition());
            if (winner != null) {
                // Tracking happens before the branch, so clicks on the own-account path and on the
                // other-user path are both recorded.
                LotteryTrackUtil.INSTANCE.trackLotteryWinnerClick(LotteryEndItemController.this.getLotteryResponse().getNoteId(), winner.getUserId());
                Context context;
                // A click on the signed-in user's own entry shows the blocked dialog and returns
                // without opening the user dialog.
                if (AccountManager.INSTANCE.isMe(winner.getUserId())) {
                    context = LotteryEndItemController.this.getContext();
                    BannerDialogHelper.instance.showBlockedDialog(context);
                    return;
                }
                context = LotteryEndItemController.this.getContext();
                BannerDialogHelper.instance.showDialog(context, winner.getUserId(), winner.getUserName());
            }
        }
    }

    public final Context getContext() {
        // Throws UninitializedPropertyAccessException if read before injection has set the field;
        // getLotteryResponse behaves the same way.
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final LotteryResponse getLotteryResponse() {
        LotteryResponse lotteryResponse = this.lotteryResponse;
        if (lotteryResponse != null) {
            return lotteryResponse;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        throw null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    public final void setLotteryResponse(LotteryResponse lotteryResponse) {
        Intrinsics.checkParameterIsNotNull(lotteryResponse, "<set-?>");
        this.lotteryResponse = lotteryResponse;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Must run after injection, because the presenter is needed here and the click action
        // reads context and lotteryResponse.
        Object as = getPresenter().winnerClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) as, new WinnerClickAction());
    }
}
