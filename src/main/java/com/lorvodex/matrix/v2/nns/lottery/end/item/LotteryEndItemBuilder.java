/*
 * Assembles one lottery-end item. build() makes a new binder and controller, wraps them in a
 * Module, creates the Dagger component from the dependency given to the constructor, and returns a
 * linker holding all three. ParentComponent is the contract the parent must satisfy: it supplies
 * the Context and LotteryResponse that end up in the controller, while the Module supplies the
 * presenter built around the same binder.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import android.content.Context;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

public final class LotteryEndItemBuilder extends BaseBuilder<LotteryEndItemBinder, LotteryEndItemLinker, LotteryEndItemBuilder.ParentComponent> {

    public static final class Module extends BaseModule<LotteryEndItemBinder, LotteryEndItemController> {
        public Module(LotteryEndItemBinder binder, LotteryEndItemController controller) {
            super(binder, controller);
            Intrinsics.checkParameterIsNotNull(binder, "binder");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
        }

        public final LotteryEndItemPresenter presenter() {
            // Built on the module's own binder, so the presenter's winnerClicks reads from the
            // same binder instance the linker receives.
            return new LotteryEndItemPresenter(super.getBinder());
        }
    }

    /**
     * Exposes only injection into the controller; the component itself is handed to the linker.
     */
    public interface Component extends Injector<LotteryEndItemController> {
    }

    public interface ParentComponent {
        Context getContext();

        LotteryResponse getLotteryResponse();
    }

    public LotteryEndItemBuilder(ParentComponent parentComponent) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(parentComponent, "dependency");
    }

    @Override
    public LotteryEndItemBinder createBinder() {
        return new LotteryEndItemBinder();
    }

    public final LotteryEndItemLinker build() {
        // Each build() call yields a fresh binder, controller and component, so items built by one
        // builder share nothing but the parent dependency.
        LotteryEndItemBinder binder = createBinder();
        LotteryEndItemController controller = new LotteryEndItemController();
        // The Module rejects a null binder or controller, and the component builder throws unless
        // both the parent and the module are set.
        Component component = DaggerLotteryEndItemBuilder_Component.builder().parentComponent(getDependency()).module(new Module(binder, controller)).build();
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new LotteryEndItemLinker(binder, controller, component);
    }
}
