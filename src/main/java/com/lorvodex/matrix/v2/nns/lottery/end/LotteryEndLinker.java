/*
 * Hooks the winner item module into the lottery-end screen. The item builder is created from this
 * component at construction. On attach, its router's binder is registered on the controller's
 * adapter for LotteryResponse.Winner items, and the router is attached as a child.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.end.item.LotteryEndItemBuilder;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

public final class LotteryEndLinker extends ViewLinker<LotteryEndView, LotteryEndController, LotteryEndLinker, LotteryEndBuilder.Component> {

    public final LotteryEndItemBuilder lotteryEndItemBuilder;

    public LotteryEndLinker(LotteryEndView view, LotteryEndController controller, LotteryEndBuilder.Component component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        lotteryEndItemBuilder = new LotteryEndItemBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        BaseRouter itemRouter = lotteryEndItemBuilder.build();
        // getAdapter() throws if the controller has not yet been injected, so injection must
        // precede this linker's attach.
        getController().getAdapter().register(LotteryResponse.Winner.class, itemRouter.getBinder());
        attachChild(itemRouter);
    }

}
