/*
 * Supplies the sheet's LotteryUnderwayPresenter by delegating to the module's providePresenter.
 * get is what the component's caching provider calls, and create only binds a module instance
 * without calling it.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryUnderwayBuilder_Module_ProvidePresenterFactory implements Factory<LotteryUnderwayPresenter> {
  public final LotteryUnderwayBuilder.Module module;

  public LotteryUnderwayBuilder_Module_ProvidePresenterFactory(
      LotteryUnderwayBuilder.Module module) {
    this.module = module;
  }

  @Override
  public LotteryUnderwayPresenter get() {
    return providePresenter(module);
  }

  public static LotteryUnderwayBuilder_Module_ProvidePresenterFactory create(
      LotteryUnderwayBuilder.Module module) {
    return new LotteryUnderwayBuilder_Module_ProvidePresenterFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so the controller is never bound to a
   * null presenter by this route.
   */
  public static LotteryUnderwayPresenter providePresenter(LotteryUnderwayBuilder.Module instance) {
    LotteryUnderwayPresenter proxyResult = instance.providePresenter();
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
