/*
 * Joins the sheet's view, controller and component, and adds the task-item child. The item builder
 * is created from the component at construction. On attach it builds a router around the
 * controller's adapter, and that router's binder is registered for LotteryResponse.Task items.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.underway.item.LotteryUnderwayTaskItemBuilder;

import lorvodex.lifecycle.linker.ViewLinker;
import app.widget.adapter.linker.BaseRouter;

public final class LotteryUnderwayLinker extends ViewLinker<LotteryUnderwayView,
        LotteryUnderwayController, LotteryUnderwayLinker, LotteryUnderwayBuilder.Component> {

    /**
     * Created once per linker. onAttach builds a new router from it every time it runs.
     */
    public final LotteryUnderwayTaskItemBuilder itemBuilder;

    public LotteryUnderwayLinker(LotteryUnderwayView view, LotteryUnderwayController controller, LotteryUnderwayBuilder.Component component) {
        super(view, controller, component);
        itemBuilder = new LotteryUnderwayTaskItemBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Registers the task item binder on the controller's adapter and attaches its router
        BaseRouter router = itemBuilder.build(getController().getAdapter());
        // Uses the same adapter whose items updateTaskContent replaces, so LotteryResponse.Task
        // entries in it are drawn by this binder.
        getController().getAdapter().register(LotteryResponse.Task.class, router.getBinder());
        attachChild(router);
    }
}
