/*
 * Wires up the in-progress lottery sheet. The builder collects a module and a parent component.
 * The constructor turns the module's presenter and adapter methods into caching providers. inject
 * then fills a LotteryUnderwayController from those providers and from values the parent exposes.
 * The accessors pass the parent's context, dialog and lottery response straight through, and a
 * null from the parent throws a NullPointerException carrying the given message.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerLotteryUnderwayBuilder_Component implements LotteryUnderwayBuilder.Component {
  /**
   * Wrapped in DoubleCheck, so the module's provideAdapter runs at most once per component and
   * every controller injected through this component gets that same adapter.
   */
  public Provider<MultiTypeAdapter> provideAdapterProvider;

  /**
   * Also DoubleCheck-wrapped: the first get creates the presenter, and later injections through
   * this component reuse it.
   */
  public Provider<LotteryUnderwayPresenter> providePresenterProvider;

  /**
   * Not cached from: every inject call and accessor asks the parent again for context, dialog,
   * response and update subject.
   */
  public final LotteryUnderwayBuilder.ParentComponent parentComponent;

  private DaggerLotteryUnderwayBuilder_Component(LotteryUnderwayBuilder.Module moduleParam,
      LotteryUnderwayBuilder.ParentComponent parentComponentParam) {
    this.parentComponent = parentComponentParam;
    // Runs inside the constructor so that both providers exist before any inject call can read
    // them.
    initialize(moduleParam, parentComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LotteryUnderwayBuilder.Module moduleParam,
      final LotteryUnderwayBuilder.ParentComponent parentComponentParam) {
    this.providePresenterProvider = DoubleCheck.provider(LotteryUnderwayBuilder_Module_ProvidePresenterFactory.create(moduleParam));
    this.provideAdapterProvider = DoubleCheck.provider(LotteryUnderwayBuilder_Module_ProvideAdapterFactory.create(moduleParam));
  }

  @Override
  public void inject(LotteryUnderwayController controller) {
    injectLotteryUnderwayController(controller);
  }

  /**
   * Binds the presenter first, then sets context, dialog, response and update subject from the
   * parent, and the adapter from the cached provider. A null from any parent method throws at that
   * step, so the controller is left with some fields filled and the later ones still null.
   */
  private LotteryUnderwayController injectLotteryUnderwayController(
      LotteryUnderwayController instance) {
    PresenterBinder.bindPresenter(instance, providePresenterProvider.get());
    LotteryUnderwayController_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayController_MembersInjector.injectDialog(instance, Preconditions.checkNotNull(parentComponent.dialog(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayController_MembersInjector.injectLotteryResponse(instance, Preconditions.checkNotNull(parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayController_MembersInjector.injectUpdateObservable(instance, Preconditions.checkNotNull(parentComponent.getUpdateObservable(), "Cannot return null from a non-@Nullable component method"));
    LotteryUnderwayController_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  @Override
  public XhsBottomSheetDialog dialog() {
    return Preconditions.checkNotNull(parentComponent.dialog(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(parentComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LotteryResponse getLotteryResponse() {
    return Preconditions.checkNotNull(parentComponent.getLotteryResponse(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    public LotteryUnderwayBuilder.ParentComponent parentComponent;

    public LotteryUnderwayBuilder.Module module;

    private Builder() {
    }

    public Builder parentComponent(LotteryUnderwayBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public Builder module(LotteryUnderwayBuilder.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LotteryUnderwayBuilder.Component build() {
      // Throws IllegalStateException if module or parentComponent was never set. The setters
      // already reject null with a NullPointerException, so both are non-null once build passes
      // these checks.
      Preconditions.checkBuilderRequirement(module, LotteryUnderwayBuilder.Module.class);
      Preconditions.checkBuilderRequirement(parentComponent, LotteryUnderwayBuilder.ParentComponent.class);
      return new DaggerLotteryUnderwayBuilder_Component(module, parentComponent);
    }
  }
}
