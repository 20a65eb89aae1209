/*
 * Dagger factory that hands out presenters from a Module. get delegates to the static
 * providePresenter, which null-checks the module's result. The module builds a new presenter on
 * each call, so this factory alone yields a new one per get. The component wraps it in DoubleCheck
 * so only one is made.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryUnderwayTaskItemBuilder_Module_ProvidePresenterFactory implements Factory<LotteryUnderwayTaskItemPresenter> {
  public final LotteryUnderwayTaskItemBuilder.Module module;

  public LotteryUnderwayTaskItemBuilder_Module_ProvidePresenterFactory(
      LotteryUnderwayTaskItemBuilder.Module module) {
    this.module = module;
  }

  @Override
  public LotteryUnderwayTaskItemPresenter get() {
    return providePresenter(module);
  }

  public static LotteryUnderwayTaskItemBuilder_Module_ProvidePresenterFactory create(
      LotteryUnderwayTaskItemBuilder.Module module) {
    return new LotteryUnderwayTaskItemBuilder_Module_ProvidePresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, rather than
   * passing null to PresenterBinder.
   */
  public static LotteryUnderwayTaskItemPresenter providePresenter(LotteryUnderwayTaskItemBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
