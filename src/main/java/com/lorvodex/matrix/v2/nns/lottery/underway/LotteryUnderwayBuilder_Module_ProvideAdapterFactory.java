/*
 * Supplies the sheet's MultiTypeAdapter by delegating to the module's provideAdapter. get is what
 * the component's caching provider calls, and create only binds a module instance without calling
 * it.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryUnderwayBuilder_Module_ProvideAdapterFactory implements Factory<MultiTypeAdapter> {
  public final LotteryUnderwayBuilder.Module module;

  public LotteryUnderwayBuilder_Module_ProvideAdapterFactory(LotteryUnderwayBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static LotteryUnderwayBuilder_Module_ProvideAdapterFactory create(
      LotteryUnderwayBuilder.Module module) {
    return new LotteryUnderwayBuilder_Module_ProvideAdapterFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so a null never reaches the
   * controller's adapter field by this route.
   */
  public static MultiTypeAdapter provideAdapter(LotteryUnderwayBuilder.Module instance) {
    MultiTypeAdapter proxyResult = instance.provideAdapter();
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
