/*
 * Exposes the binder's click subject so the controller can subscribe in onAttach; as a
 * PublishSubject it does not replay clicks emitted before subscription.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

/**
 * 抽奖 Item Presenter
 */
public final class LotteryUnderwayTaskItemPresenter extends BasePresenter<LotteryUnderwayTaskItemBinder> {

    public LotteryUnderwayTaskItemPresenter(LotteryUnderwayTaskItemBinder binder) {
        super(binder);
    }

    public final PublishSubject<LotteryUnderwayTaskItemBinder.DoTaskClickInfo> doTaskClicks() {
        return getBinder().getDoTaskClickObservable();
    }
}
