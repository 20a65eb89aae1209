/*
 * Presenter for a lottery-end item that passes the binder's winner click subject to the
 * controller, which subscribes to it in onAttach.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BasePresenter;

public final class LotteryEndItemPresenter extends BasePresenter<LotteryEndItemBinder> {
    public LotteryEndItemPresenter(LotteryEndItemBinder binder) {
        super(binder);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
    }

    public final PublishSubject<LotteryEndItemBinder.WinnerUserClickInfo> winnerClicks() {
        // A PublishSubject delivers only the clicks emitted after a subscriber joins, so clicks
        // made before onAttach subscribes are not seen.
        return getBinder().getWinnerUserClicks();
    }
}
