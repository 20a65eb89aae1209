/*
 * Assembles one task item unit. build creates a fresh binder and controller and packs them with
 * the given adapter into a Module. It then builds a Dagger component from that module plus the
 * parent dependency given to the constructor. The returned linker holds the binder, the controller
 * and the component, and the component is what injects the controller. ParentComponent lists what
 * the parent must supply, and Module exposes the adapter and makes presenters from the binder.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import lorvodex.lifecycle.linker.Injector;

public final class LotteryUnderwayTaskItemBuilder extends BaseBuilder<LotteryUnderwayTaskItemBinder, LotteryUnderwayTaskItemLinker, LotteryUnderwayTaskItemBuilder.ParentComponent> {
    public LotteryUnderwayTaskItemBuilder(ParentComponent dependency) {
        super(dependency);
    }

    /**
     * The same binder instance goes to both the Module and the linker, so the presenter built by
     * providePresenter wraps the binder the linker holds.
     */
    public final LotteryUnderwayTaskItemLinker build(MultiTypeAdapter adapter) {
        LotteryUnderwayTaskItemBinder binder = createBinder();
        LotteryUnderwayTaskItemController controller = new LotteryUnderwayTaskItemController();
        Component component = DaggerLotteryUnderwayTaskItemBuilder_Component.builder().parentComponent(getDependency())
                .module(new Module(binder, controller, adapter))
                .build();

        return new LotteryUnderwayTaskItemLinker(binder, controller, component);
    }

    public interface ParentComponent {

        LotteryResponse getLotteryResponse();

        Context getContext();

        XhsBottomSheetDialog dialog();
    }

    public interface Component extends Injector<LotteryUnderwayTaskItemController> {}

    public static final class Module extends BaseModule<LotteryUnderwayTaskItemBinder, LotteryUnderwayTaskItemController> {

        public final MultiTypeAdapter adapter;

        public Module(LotteryUnderwayTaskItemBinder binder, LotteryUnderwayTaskItemController controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        public final MultiTypeAdapter getAdapter() {
            return adapter;
        }

        /**
         * Returns the adapter given to the constructor, same as getAdapter; the component's
         * factory calls this one.
         */
        public final MultiTypeAdapter provideAdapter() {
            return adapter;
        }

        /**
         * Builds a new presenter on every call; the component's DoubleCheck wrapper limits this to
         * one presenter per component.
         */
        public final LotteryUnderwayTaskItemPresenter providePresenter() {
            return new LotteryUnderwayTaskItemPresenter(getBinder());
        }
    }

    @Override
    public LotteryUnderwayTaskItemBinder createBinder() {
        return new LotteryUnderwayTaskItemBinder();
    }
}
