/*
 * Joins the item's binder, controller and component by passing them to BaseRouter; it adds no
 * routing of its own.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import app.widget.adapter.linker.BaseRouter;

/**
 * 抽奖 Item Linker
 */
public final class LotteryUnderwayTaskItemLinker extends BaseRouter<LotteryUnderwayTaskItemBinder, LotteryUnderwayTaskItemController, LotteryUnderwayTaskItemLinker, LotteryUnderwayTaskItemBuilder.Component> {
    public LotteryUnderwayTaskItemLinker(LotteryUnderwayTaskItemBinder lotteryUnderwayTaskItemBinder, LotteryUnderwayTaskItemController lotteryUnderwayTaskItemController, LotteryUnderwayTaskItemBuilder.Component component) {
        super(lotteryUnderwayTaskItemBinder, lotteryUnderwayTaskItemController, component);
    }

}
