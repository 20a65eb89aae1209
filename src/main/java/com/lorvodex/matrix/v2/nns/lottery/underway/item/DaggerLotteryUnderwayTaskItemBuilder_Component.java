/*
 * Dagger component that wires one task item's controller. Its Builder requires both a module and a
 * parent component. The constructor keeps the parent and wraps the module's presenter and adapter
 * factories in DoubleCheck providers, so one component hands out a single presenter and a single
 * adapter however often they are requested. inject binds that presenter to the controller, then
 * fills the controller's context, adapter, lottery response and dialog. The context, response and
 * dialog come from the parent and are checked for null.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerLotteryUnderwayTaskItemBuilder_Component implements LotteryUnderwayTaskItemBuilder.Component {
  /**
   * Set in initialize from the constructor; DoubleCheck caches the first presenter it obtains and
   * returns it on every later get.
   */
  public Provider<LotteryUnderwayTaskItemPresenter> providePresenterProvider;

  public Provider<MultiTypeAdapter> provideAdapterProvider;

  public final LotteryUnderwayTaskItemBuilder.ParentComponent parentComponent;

  private DaggerLotteryUnderwayTaskItemBuilder_Component(Builder builder) {
    this.parentComponent = builder.parentComponent;

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providePresenterProvider = DoubleCheck.provider(LotteryUnderwayTaskItemBuilder_Module_ProvidePresenterFactory.create(builder.module));

    this.provideAdapterProvider = DoubleCheck.provider(LotteryUnderwayTaskItemBuilder_Module_ProvideAdapterFactory.create(builder.module));
  }

  @Override
  public void inject(LotteryUnderwayTaskItemController controller) {
    injectLotteryUnderwayTaskItemController(controller);
  }

  /**
   * Binds the presenter before injecting the members. If any parent method returns null,
   * checkNotNull throws NullPointerException with the given message instead of storing null.
   */
  private LotteryUnderwayTaskItemController injectLotteryUnderwayTaskItemController(LotteryUnderwayTaskItemController instance) {
    PresenterBinder.bindPresenter(instance, providePresenterProvider.get());
    LotteryUnderwayTaskItemController_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayTaskItemController_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    LotteryUnderwayTaskItemController_MembersInjector.injectLotteryResponse(instance, Preconditions.checkNotNull(parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayTaskItemController_MembersInjector.injectDialog(instance, Preconditions.checkNotNull(parentComponent.dialog(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public LotteryUnderwayTaskItemBuilder.Module module;

    public LotteryUnderwayTaskItemBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * Rejects a null module at once; build then also fails if either setter was never called.
     */
    public Builder module(LotteryUnderwayTaskItemBuilder.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder parentComponent(LotteryUnderwayTaskItemBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class while module
     * or parentComponent is still null.
     */
    public LotteryUnderwayTaskItemBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, LotteryUnderwayTaskItemBuilder.Module.class);
      Preconditions.checkBuilderRequirement(parentComponent, LotteryUnderwayTaskItemBuilder.ParentComponent.class);
      return new DaggerLotteryUnderwayTaskItemBuilder_Component(this);
    }
  }
}
