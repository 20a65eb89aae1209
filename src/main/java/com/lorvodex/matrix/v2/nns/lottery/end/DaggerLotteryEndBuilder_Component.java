/*
 * Builds the dependency graph for the lottery-end screen. The Builder collects a module and a
 * parent component, and build() checks that both were supplied. The constructor then wires two
 * memoised providers from the module. inject() fills a LotteryEndController by binding the
 * presenter first, then pulling the context, response, update subject and dialog from the parent
 * component and the adapter from the module. Both providers are wrapped in DoubleCheck, so every
 * injection through one component shares a single presenter and a single adapter.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerLotteryEndBuilder_Component implements LotteryEndBuilder.Component {
    public Provider<MultiTypeAdapter> provideAdapterProvider;
    public Provider<LotteryEndPresenter> providePresenterProvider;
    /**
     * Source of the context, response, update subject and dialog. Each getter and each injection
     * asks it again, so nothing from the parent is cached in this component.
     */
    public final LotteryEndBuilder.ParentComponent parentComponent;

    private DaggerLotteryEndBuilder_Component(LotteryEndBuilder.Module module,
                                              LotteryEndBuilder.ParentComponent parentComponentParam) {
        this.parentComponent = parentComponentParam;
        initialize(module, parentComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final LotteryEndBuilder.Module module,
                            final LotteryEndBuilder.ParentComponent parentComponentParam) {
        // DoubleCheck makes each provider call the module at most once per component and then
        // cache the result. Without it, every get() would ask the module for a fresh instance.
        this.providePresenterProvider = DoubleCheck.provider(LotteryEndBuilder_Module_ProvidePresenterFactory.create(module));
        this.provideAdapterProvider = DoubleCheck.provider(LotteryEndBuilder_Module_ProvideAdapterFactory.create(module));
    }

    private LotteryEndController injectLotteryEndController(LotteryEndController instance) {
        // The presenter is bound before any field is assigned. The field assignments that follow
        // are independent of each other.
        PresenterBinder.bindPresenter(instance, providePresenterProvider.get());
        // checkNotNull turns a null from the parent into a NullPointerException with this message
        // at injection time, instead of letting it surface later inside the controller.
        LotteryEndController_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        LotteryEndController_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
        LotteryEndController_MembersInjector.injectLotteryResponse(instance, Preconditions.checkNotNull(parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method"));
        LotteryEndController_MembersInjector.injectUpdateObservable(instance, Preconditions.checkNotNull(parentComponent.getUpdateObservable(), "Cannot return null from a non-@Nullable component method"));
        LotteryEndController_MembersInjector.injectDialog(instance, Preconditions.checkNotNull(parentComponent.dialog(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LotteryResponse getLotteryResponse() {
        return Preconditions.checkNotNull(parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(LotteryEndController controller) {
        injectLotteryEndController(controller);
    }

    public static final class Builder {
        public LotteryEndBuilder.Module module;

        public LotteryEndBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        public LotteryEndBuilder.Component build() {
            // Both setters must have been called before build(). checkBuilderRequirement throws an
            // IllegalStateException naming whichever class is missing.
            Preconditions.checkBuilderRequirement(module, LotteryEndBuilder.Module.class);
            Preconditions.checkBuilderRequirement(parentComponent, LotteryEndBuilder.ParentComponent.class);
            return new DaggerLotteryEndBuilder_Component(module, parentComponent);
        }

        public Builder module(LotteryEndBuilder.Module moduleParam) {
            // Null is rejected here, so build() can only fail for a setter that was never called.
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        public Builder parentComponent(LotteryEndBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }
    }
}
