/*
 * Dagger component that wires one lottery-end list item. The Builder collects a Module and a
 * ParentComponent, build() checks that both were given, and the constructor sets up a memoised
 * presenter provider. inject() then fills a LotteryEndItemController with that presenter and with
 * the Context and LotteryResponse taken from the parent component. Because presenterProvider is
 * wrapped in DoubleCheck, repeated injections through one component share a single presenter.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import android.content.Context;

import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerLotteryEndItemBuilder_Component implements LotteryEndItemBuilder.Component {
    public final LotteryEndItemBuilder.ParentComponent parentComponent;
    public Provider<LotteryEndItemPresenter> presenterProvider;

    public static final class Builder {
        public LotteryEndItemBuilder.Module module;
        public LotteryEndItemBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        public final Builder parentComponent(LotteryEndItemBuilder.ParentComponent parentComponent) {
            // A null argument is rejected at once with a NullPointerException rather than at
            // build().
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public final Builder module(LotteryEndItemBuilder.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public final LotteryEndItemBuilder.Component build() {
            // If either value is missing, build() throws IllegalStateException naming the missing
            // class, so both setters must be called first.
            Preconditions.checkBuilderRequirement(this.module, LotteryEndItemBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LotteryEndItemBuilder.ParentComponent.class);
            return new DaggerLotteryEndItemBuilder_Component(this.module, this.parentComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerLotteryEndItemBuilder_Component(LotteryEndItemBuilder.Module module, LotteryEndItemBuilder.ParentComponent parentComponent) {
        // Kept as a field because inject() reads context and lotteryResponse from it on every call
        // instead of caching them.
        this.parentComponent = parentComponent;
        initialize(module, parentComponent);
    }

    private void initialize(LotteryEndItemBuilder.Module module, LotteryEndItemBuilder.ParentComponent parentComponent) {
        // DoubleCheck caches the first presenter the factory returns; without it, every get()
        // would call Module.presenter() and build a new presenter.
        this.presenterProvider = DoubleCheck.provider(LotteryEndItemBuilder_Module_PresenterFactory.create(module));
    }

    @Override
    public final void inject(LotteryEndItemController controller) {
        injectLotteryEndItemController(controller);
    }

    private LotteryEndItemController injectLotteryEndItemController(LotteryEndItemController controller) {
        // The presenter is bound before the two fields, in the same order as
        // LotteryEndItemController_MembersInjector.injectMembers.
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        // A null from the parent throws a NullPointerException here with this message, so this
        // path never leaves the controller's fields null.
        LotteryEndItemController_MembersInjector.injectContext(controller, Preconditions.checkNotNull(this.parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        LotteryEndItemController_MembersInjector.injectLotteryResponse(controller, Preconditions.checkNotNull(this.parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }
}
