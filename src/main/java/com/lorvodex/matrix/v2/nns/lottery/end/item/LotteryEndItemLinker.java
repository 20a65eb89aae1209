/*
 * Linker that keeps a lottery-end item's binder, controller and Dagger component together through
 * BaseRouter. LotteryEndItemBuilder.build() creates it, and all three arguments are checked for
 * null.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BaseRouter;

public final class LotteryEndItemLinker extends BaseRouter<LotteryEndItemBinder, LotteryEndItemController, LotteryEndItemLinker, LotteryEndItemBuilder.Component> {
    public LotteryEndItemLinker(LotteryEndItemBinder binder, LotteryEndItemController controller, LotteryEndItemBuilder.Component component) {
        super(binder, controller, component);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
